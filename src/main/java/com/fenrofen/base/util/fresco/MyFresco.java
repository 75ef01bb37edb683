/*
 * Adds custom loading to Fresco in two parts: a network fetcher that chooses how to load an image
 * from the request's caller context, and a cache key factory that rewrites some source URIs.
 * Callers build a context object with the static factory methods and attach it to the image
 * request. MyNetFetcher.fetch checks the context's runtime type and then does one of three things:
 * reads a thumbnail from a device controller, downloads and decrypts an encoded image, or falls
 * back to plain HTTP. Results and errors reach Fresco through its NetworkFetcher.Callback.
 * Cancelling the producer context cancels the matching background Future.
 */
package com.fenrofen.base.util.fresco;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteBufferOutputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.memory.GenericByteArrayPool;
import com.facebook.imagepipeline.memory.NoOpPoolStatsTracker;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.listener.FenrofenDeviceDataListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.utils.FenrofenMediaUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MyFresco {
    /**
     * Each factory returns a plain Object that is meant to be passed as the Fresco caller context.
     * fetch decides the loading path from the class of this instance, so the factory the caller
     * picks decides how the image is fetched.
     */
    public static Object getFenrofenEncryptedImageContext(Set<String> decKeySet){
        return new FenrofenEncryptedImage(decKeySet);
    }

    public static Object getFenrofenHuntingThumbnailContext(PrtpDeviceController deviceController){
        return new FenrofenHuntingThumbnail(deviceController);
    }

    public static Object getFenrofenRecordThumbnailContext(FenrofenDeviceController deviceController){
        return new FenrofenRecordThumbnail(deviceController);
    }

    public static Object getFenrofenAiSearchMessage(String sn){
        return new FenrofenAiSearchMessage(sn);
    }

    /**
     * This prefix is 25 characters long. The record thumbnail fetch paths cut it off with
     * substring(25), so the literal and that offset must stay in step.
     */
    private static final String PREFIX_RECORD_THUMBNAIL = "https://record_thumbnail/";
    /**
     * RECORD_THUMBNAIL_URL = PREFIX_RECORD_THUMBNAIL + recordTime + "/" + occur + "/" + recordId
     */
    public static String recordThumbnailToFrescoUri(String recordTime, String occur, String recordId) {
        // A null recordTime gives a null URI, while a null occur or recordId is appended as the
        // text "null". For example, ("123", "2", "r9") gives PREFIX_RECORD_THUMBNAIL + "123/2/r9".
        return recordTime == null ? null : PREFIX_RECORD_THUMBNAIL + recordTime + "/" + occur + "/" + recordId;
    }

    /**
     * A Fresco network fetcher that routes requests by caller context type. It keeps its own
     * thread pool for device reads and its own large byte-array pool for encrypted downloads.
     */
    public static class MyNetFetcher extends HttpUrlConnectionNetworkFetcher {
        /**
         * DEFAULT_BUCKET_SIZE sets both the thread count and how many free 16 MiB arrays the pool
         * keeps. The caps are 16 MiB (soft) and 18 MiB (hard).
         */
        private static final int DEFAULT_BUCKET_SIZE = 3;
        private static final int DEFAULT_IO_BUFFER_SIZE = 16384 * 1024;
        private static final int MAX_SIZE_SOFT_CAP = 16384 * 1024;
        private static final int MAX_SIZE_HARD_CAP = 18432 * 1024;
        /**
         * Chunk size used by toArray when copying the response stream into pooled memory.
         */
        private static final int READ_SIZE = 16384;

        /**
         * Belongs to this fetcher instance and is shared by the hunting-thumbnail and AI-search
         * tasks, so at most three of those run at once and the rest wait in the queue.
         */
        private final ExecutorService mExecutorService =
                Executors.newFixedThreadPool(DEFAULT_BUCKET_SIZE);
        private GenericByteArrayPool genericByteArrayPool;

        /**
         * The pool uses no-op trim and stats trackers, so memory-pressure events never shrink it.
         * Its sizing comes from get().
         */
        public MyNetFetcher() {
            genericByteArrayPool = new GenericByteArrayPool(
                    NoOpMemoryTrimmableRegistry.getInstance(),
                    get(),
                    NoOpPoolStatsTracker.getInstance());
        }

        @Override
        public void fetch(HttpUrlConnectionNetworkFetchState fetchState, Callback callback) {
            // The checks run in a fixed order. A context that matches none of them, including
            // null, falls through to the ordinary HTTP fetch.
            Object callerContext = fetchState.getContext().getCallerContext();
            if(callerContext instanceof FenrofenHuntingThumbnail){
                FenrofenHuntingThumbnail callerContext1 = (FenrofenHuntingThumbnail) callerContext;
                fetchHuntingThumbnail(callerContext1,fetchState,callback);
            }else if(callerContext instanceof FenrofenEncryptedImage){
                FenrofenEncryptedImage image = (FenrofenEncryptedImage) callerContext;
                // The encrypted case still downloads over HTTP. Only the callback is wrapped, so
                // decryption happens when the response arrives.
                Callback cb = createFenrofenNewEncryptedNetPic(callback,fetchState.getUri(),image);
                super.fetch(fetchState, cb);
            }else if(callerContext instanceof FenrofenAiSearchMessage){
                FenrofenAiSearchMessage image = (FenrofenAiSearchMessage) callerContext;
                createAiSearchMessageThumbnail(image, fetchState, callback);
            } else if(callerContext instanceof FenrofenRecordThumbnail){
                FenrofenRecordThumbnail thumbnail = (FenrofenRecordThumbnail) callerContext;
                fetchRecordThumbnail(thumbnail,fetchState,callback);
            } else {
                // Any other caller context gets the base HttpUrlConnection behaviour.
                super.fetch(fetchState, callback);
            }
        }

        private void createAiSearchMessageThumbnail(final FenrofenAiSearchMessage callerContext,
                                                    final HttpUrlConnectionNetworkFetchState fetchState, final Callback callback) {
            // Runs off the caller's thread on the shared pool. Both the download and the decode
            // are blocking calls inside the task.
            final Future<?> future = mExecutorService.submit(() -> {
                InputStream is = null;
                try {
                    final String str = fetchState.getUri().toString();
                    Logger.i("FenrofenAiSearchMessage","Uri="+fetchState.getUri().toString());
                    Logger.i("FenrofenAiSearchMessage","Uri="+fetchState.getUri().toString());
                    // handleEncodedImage returns a two-element array: index 0 holds the image
                    // bytes and index 1 holds a Boolean decode flag. The casts fail if that layout
                    // changes.
                    Object[] objects = FileUtil.handleEncodedImage(str, FileUtil.getImgFromNetSync(str), callerContext.sn);
                    boolean isDecOk = (Boolean) objects[1];
                    byte[] es = (byte[]) objects[0];
                    Logger.i("FenrofenAiSearchMessage","isDecOk="+isDecOk);
                    // A failed decode is reported before the null-bytes check, so a request with
                    // both problems fails with "img dec error".
                    if(!isDecOk){
                        callback.onFailure(new Throwable("img dec error"));
                        return;
                    }
                    if (es == null){
                        callback.onFailure(new Throwable("image is null"));
                        return;
                    }
                    is = new ByteArrayInputStream(es);
                    callback.onResponse(is,-1);
                } catch (IOException e) {
                    callback.onFailure(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ioe) {

                    }
                }
            });
            // future.cancel(true) returns false once the task has finished, so onCancellation is
            // only reported for work that had not yet completed.
            fetchState.getContext().addCallbacks(
                    new BaseProducerContextCallbacks() {
                        @Override
                        public void onCancellationRequested() {
                            if (future.cancel(true)) {
                                callback.onCancellation();
                            }
                        }
                    });
        }

        private void fetchHuntingThumbnail(final FenrofenHuntingThumbnail callerContext,
                                           final HttpUrlConnectionNetworkFetchState fetchState, final Callback callback) {
            // Same pattern as the AI-search task: the device read is synchronous and runs on the
            // fetcher's shared pool.
            final Future<?> future = mExecutorService.submit(new Runnable() {
                @Override
                public void run() {
                    PrtpDeviceController deviceController = callerContext.deviceController;
                    Logger.i("FenrofenHuntingThumbnail","deviceController="+deviceController);
                    if(deviceController==null){
                        callback.onFailure(new Throwable("PrtpDeviceController is null"));
                        return;
                    }
                    InputStream is = null;
                    try {
                        Uri uri = fetchState.getUri();
                        Logger.i("FenrofenHuntingThumbnail","Uri="+fetchState.getUri().toString());
                        // 去掉 "https://prtp/" 前缀, 末尾 "-" 之后为序号
                        String s = uri.toString().substring(13);
                        int index = s.lastIndexOf('-');
                        int hunting_index = Integer.parseInt(s.substring(index+1,s.length()));
                        s = s.substring(0,index);
                        Logger.i("FenrofenHuntingThumbnail","run: "+s+"__"+hunting_index);
                        // The blocking device call returns the thumbnail bytes, or null, which is
                        // reported as a failure below.
                        byte[] bytes = deviceController.getThumbnailSync(0, s, hunting_index, 1);
                        if(bytes==null){
                            callback.onFailure(new Throwable("image is null"));
                            return;
                        }
                        is = new ByteArrayInputStream(bytes);
                        callback.onResponse(is,-1);
                    } catch (IOException e) {
                        callback.onFailure(e);
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException ioe) {

                        }
                    }
                }
            });
            fetchState.getContext().addCallbacks(
                    new BaseProducerContextCallbacks() {
                        @Override
                        public void onCancellationRequested() {
                            if (future.cancel(true)) {
                                callback.onCancellation();
                            }
                        }
                    });
        }

        private void fetchRecordThumbnail1(final FenrofenRecordThumbnail callerContext,
                                           final HttpUrlConnectionNetworkFetchState fetchState, final Callback callback) {
            final FenrofenDeviceController deviceController = callerContext.deviceController;
            Logger.i("FenrofenRecordThumbnail","deviceController="+deviceController+"_"+fetchState.getUri());
            if(deviceController==null){
                callback.onFailure(new Throwable("FenrofenDeviceController is null"));
                return;
            }

            final ExecutorService handlerExecutors = deviceController.getRecordThumbnailHandlerExecutors();
            if(handlerExecutors.isShutdown()){
                Logger.i("FenrofenRecordThumbnail","isShutdown_"+fetchState.getUri());
                callback.onFailure(new Throwable("isShutdown"));
                return;
            }
            final Future<?> future = handlerExecutors.submit(new Runnable() {
                @Override
                public void run() {
                    InputStream is = null;
                    try {
                        Uri uri = fetchState.getUri();
                        if(uri==null){
                            callback.onFailure(new Throwable("uri is null"));
                            return;
                        }
                        String uriStr = uri.toString();
                        if(!uriStr.startsWith(PREFIX_RECORD_THUMBNAIL)){
                            callback.onFailure(new Throwable("uri error! [recordThumbnailToFrescoUri]"));
                            return;
                        }
                        String recordId = uriStr.substring(25);
                        if (handlerExecutors.isShutdown()) {
                            Logger.i("FenrofenRecordThumbnail", "isShutdown. recordId="+recordId);
                            callback.onFailure(new Throwable("isShutdown. recordId="+recordId));
                            return;
                        }
                        if(Thread.currentThread().isInterrupted()){
                            Logger.i("FenrofenRecordThumbnail", "isInterrupted. recordId="+recordId);
                            callback.onFailure(new Throwable("isInterrupted. recordId="+recordId));
                            return;
                        }
                        Logger.i("FenrofenRecordThumbnail","recordId="+recordId);
                        byte[] bytes = deviceController.syncGetRecordThumbnailById(recordId, 5);
                        if(bytes==null){
                            callback.onFailure(new Throwable("image is null. "));
                            return;
                        }
                        is = new ByteArrayInputStream(bytes);
                        callback.onResponse(is,-1);
                    } catch (IOException e) {
                        callback.onFailure(e);
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException ioe) {

                        }
                    }
                }
            });
            fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
                @Override
                public void onCancellationRequested() {
                    if (future.cancel(true)) {
                        callback.onCancellation();
                        Logger.i("FenrofenRecordThumbnail", "canceled. deviceController=" +deviceController+"_"+fetchState.getUri());
                    }
                }
            });
        }

        /**
         * Unlike the hunting path, this one validates the URI on the caller's thread and hands the
         * work to the controller's asynchronous API. The returned Future is used only for
         * cancellation.
         */
        private void fetchRecordThumbnail(final FenrofenRecordThumbnail callerContext,
                                          final HttpUrlConnectionNetworkFetchState fetchState, final Callback callback) {
            final FenrofenDeviceController deviceController = callerContext.deviceController;
            Logger.i("FenrofenRecordThumbnail","deviceController="+deviceController+"_"+fetchState.getUri());
            if(deviceController==null){
                callback.onFailure(new Throwable("FenrofenDeviceController is null"));
                return;
            }
            // Every validation failure below is reported through the callback and returns early,
            // so no device request is made.
            Uri uri = fetchState.getUri();
            if(uri==null){
                callback.onFailure(new Throwable("uri is null"));
                return;
            }
            String uriStr = uri.toString();
            if(!uriStr.startsWith(PREFIX_RECORD_THUMBNAIL)){
                callback.onFailure(new Throwable("uri error! [recordThumbnailToFrescoUri]"));
                return;
            }
            // Everything after the 25-character prefix. It must contain at least one '/', so a URI
            // made by recordThumbnailToFrescoUri qualifies.
            String path = uriStr.substring(25);
            if(TextUtils.isEmpty(path) || !path.contains("/")){
                callback.onFailure(new Throwable("uri error! [recordThumbnailToFrescoUri]"));
                return;
            }
            // An index of 0 means the first segment is empty, for example when recordTime was "".
            // An empty id is rejected.
            int index = path.indexOf("/");
            if(index==0){
                callback.onFailure(new Throwable("uri error! [recordThumbnailToFrescoUri]"));
                return;
            }
            // 取第一段作为查询的 id
            final String recordId = path.substring(0, index);
            final Future<?> future = deviceController.getRecordThumbnailById(recordId, 5, new FenrofenDeviceDataListener() {
                @Override
                public void onSuccess(byte[] bytes) {
                    InputStream is = null;
                    try {
                        is = new ByteArrayInputStream(bytes);
                        // The stream is closed in finally right after onResponse returns, so
                        // Fresco has to consume it during the call.
                        callback.onResponse(is,-1);
                    } catch (IOException e) {
                        callback.onFailure(e);
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException ioe) {

                        }
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    // The controller's code and message are folded into one Throwable, for example
                    // "[3]timeout".
                    callback.onFailure(new Throwable("["+code+"]"+error));
                }
            });
            // The controller's Future is cancelled with interruption. onCancellation is sent only
            // if cancel succeeds, meaning the request had not already completed.
            fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
                @Override
                public void onCancellationRequested() {
                    if (future.cancel(true)) {
                        callback.onCancellation();
                        Logger.i("FenrofenRecordThumbnail", "canceled. deviceController=" +deviceController+"_recordId["+recordId);
                    }
                }
            });
        }

        /**
         * Returns a callback that decrypts the downloaded bytes before passing them on. The key is
         * picked once, up front, from the URI, and the wrapper forwards to the original callback
         * in every branch.
         */
        private Callback createFenrofenNewEncryptedNetPic(Callback callback,Uri uri,final FenrofenEncryptedImage callerContexts){
            final NetworkFetcher.Callback callback1 = callback;
            final Exception[] exception = {null};
            String uriStr = uri.toString();
            String checkStr = null;
            // Everything after the first ".jpg" is dropped, so "x/a.jpg?s=1" becomes "x/a.jpg". A
            // URI without ".jpg" leaves checkStr null, no key is searched for, and the response
            // passes through undecoded.
            if(!TextUtils.isEmpty(uriStr) && uriStr.contains(".jpg")){
                int index = uriStr.indexOf(".jpg");
                checkStr = uriStr.substring(0,index+4);
            }
            Set<String> decKeySet = callerContexts.decKeySet;
            String realKey = null;
            // Each key is tried against checkStr with null data. The loop does not stop at a
            // match, so realKey ends up as the last key, in the set's iteration order, for which
            // decodePic returns 0.
            if(!decKeySet.isEmpty() && !TextUtils.isEmpty(checkStr)){
                for (String decKey : decKeySet) {
                    int i = FenrofenMediaUtil.decodePic(checkStr, decKey, null);
                    if(i==0){
                        realKey = decKey;
                    }
                }
            }
            final String finalRealKey = realKey;
            final String finalCheckStr = checkStr;
            Callback callback2 = new NetworkFetcher.Callback() {


                @Override
                public void onResponse(InputStream response, int responseSize) throws IOException {
                    boolean isDecodeOK=false;
                    try {
                        // The whole response is collected into one array first. Arrays of at most
                        // 16 MiB come from genericByteArrayPool and are released in every branch
                        // below.
                        byte[] bytes = toArray(response, genericByteArrayPool, responseSize);
                        if (bytes == null || bytes.length == 0) {
                            exception[0] =new Exception("response data length 0!");
                        } else if(!TextUtils.isEmpty(finalRealKey)){
                            int i = FenrofenMediaUtil.decodePic(finalCheckStr, finalRealKey, bytes);
                            if(i==0){
                                // The copy lets the pooled array go back to the pool right away
                                // while the new stream still holds its own data.
                                byte[] bytesCopy = Arrays.copyOf(bytes, bytes.length);
                                response = new ByteArrayInputStream(bytesCopy);
                                responseSize = bytesCopy.length;
                                genericByteArrayPool.release(bytes);
                                isDecodeOK = true;
                            }else{
                                genericByteArrayPool.release(bytes);
                                exception[0] = new Exception("fenrofen decode data error!");
                            }
                        }else{
                            // No key matched: the bytes are passed on as downloaded, through the
                            // same copy-and-release step.
                            byte[] bytesCopy = Arrays.copyOf(bytes, bytes.length);
                            response = new ByteArrayInputStream(bytesCopy);
                            responseSize = bytesCopy.length;
                            genericByteArrayPool.release(bytes);
                        }
                    } catch (IOException e) {
                        exception[0] = e;
                    }
                    // Failures are sent to the original callback's onFailure instead of being
                    // thrown, so Fresco still gets exactly one outcome from this response.
                    if(exception[0] ==null){
                        if(isDecodeOK){
                            Logger.i("fresco","enc. onResponse: [dec] oooook!");
                            // On the decrypted path, try-with-resources closes the stream once the
                            // delegate's onResponse returns.
                            try (InputStream responseTmp = response) {
                                callback1.onResponse(responseTmp, responseSize);
                            }
                        }else{
                            Logger.w("fresco","onResponse: [dec] do nothing. no matched key!");
                            callback1.onResponse(response, responseSize);
                        }
                    }else{
                        Logger.e("fresco","onResponse: error======" + exception[0].getMessage());
                        callback1.onFailure(exception[0]);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Logger.e("fresco","enc. onFailure: " + throwable.getMessage());
                    callback1.onFailure(throwable);
                }

                @Override
                public void onCancellation() {
                    Logger.i("fresco","enc. onCancellation: ");
                    callback1.onCancellation();
                }
            };
            return callback2;
        }

        /**
         * Sets up a pool whose only bucket holds 16 MiB arrays, keeping up to 3 free ones. The
         * soft cap is 16 MiB and the hard cap is 18 MiB.
         */
        private static PoolParams get() {
            SparseIntArray bucketSizes = new SparseIntArray();
            bucketSizes.put(DEFAULT_IO_BUFFER_SIZE, DEFAULT_BUCKET_SIZE);
            return new PoolParams(DEFAULT_IO_BUFFER_SIZE
                    , MAX_SIZE_HARD_CAP, bucketSizes);
        }

        private byte[] toArray(
                final InputStream inputStream,
                final GenericByteArrayPool pool,
                int size) throws IOException {
            // The chunk buffer and the output stream come from Fresco's configured pools, so
            // Fresco must be initialised before the first encrypted response is handled.
            PoolFactory poolFactory = Fresco.getImagePipeline().getConfig().getPoolFactory();
            PooledByteBufferFactory pooledByteBufferFactory = poolFactory.getPooledByteBufferFactory();
            final PooledByteBufferOutputStream os;
            // A positive size pre-sizes the output stream. Fresco passes -1 when the length is
            // unknown, which gives the default size.
            if (size > 0) {
                os = pooledByteBufferFactory.newOutputStream(size);
            } else {
                os = pooledByteBufferFactory.newOutputStream();
            }
            byte[] bytes;
            ByteArrayPool smallByteArrayPool = poolFactory.getSmallByteArrayPool();
            byte[] ioArray = smallByteArrayPool.get(READ_SIZE);
            try {
                // Reads until read returns -1. Zero-length reads are skipped and do not end the
                // loop.
                for (int n = 0; (n = inputStream.read(ioArray)) >= 0; ) {
                    if (n > 0) {
                        os.write(ioArray, 0, n);
                    }
                }
                // Wrapping the buffer in a CloseableReference lets closeSafely return its pooled
                // memory even if the copy below throws.
                CloseableReference<PooledByteBuffer> ref = CloseableReference.of(os.toByteBuffer());
                try {
                    PooledByteBuffer pooledByteBuffer = ref.get();
                    ByteBuffer byteBuffer = pooledByteBuffer.getByteBuffer();
                    // When the buffer is backed by a heap array, that array is returned as is.
                    // Otherwise the bytes are copied out.
                    if (byteBuffer != null && byteBuffer.hasArray()) {
                        bytes = byteBuffer.array();
                    } else {
                        size = pooledByteBuffer.size();
                        // For example, a 20 MiB response is 20480 KiB, which is over the 16384 KiB
                        // cap, so it gets a fresh array. Smaller sizes are borrowed from pool and
                        // must be released by the caller.
                        if (size > MAX_SIZE_SOFT_CAP) {
                            bytes = new byte[size];
                        } else {
                            bytes = pool.get(size);
                        }
                        pooledByteBuffer.read(0, bytes, 0, size);
                    }
                } finally {
                    CloseableReference.closeSafely(ref);
                }
            } finally {
                // Always runs, so the read chunk goes back to the small-array pool and the pooled
                // output stream is closed, whether or not reading failed.
                smallByteArrayPool.release(ioArray);
                os.close();
            }
            return bytes;
        }
    }

    /**
     * Makes different URIs for the same image share one Fresco cache key by removing the parts
     * that change from request to request.
     */
    public static class MyCacheKeyFactory extends DefaultCacheKeyFactory{
        @Override
        protected Uri getCacheKeySourceUri(Uri sourceUri) {
            if(sourceUri==null)return sourceUri;
            String str = sourceUri.toString();
            if(!TextUtils.isEmpty(str)) {
                //对于 通用设备[status,setting等] 的 file param的处理【key只取 domain+dir】
                if (str.startsWith("http") && str.contains("?Expires=")) {
                    // For example, "http…/a.png?Expires=9&x=1" is keyed as "http…/a.png", so the
                    // same file requested with a new query string is served from cache.
                    sourceUri = Uri.parse(str.split("\\?")[0]);
                }
                //对于 prtp 设备,去掉末尾的 "-序号"
                if (str.startsWith("https://prtp/")) {
                    sourceUri = Uri.parse(str.substring(0, str.lastIndexOf('-')));
                }
            }
            return sourceUri;
        }
    }
}
