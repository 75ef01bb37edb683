/*
 * Moves files between the device and one of two object stores, an OSS bucket or an S3 bucket,
 * chosen by OssType. Each path first gets temporary credentials through FenrofenUser and parses
 * them into ALiOssObject or AwsOssObject. It then builds a client from them and uploads, downloads
 * an image, or pulls one video frame through a presigned URL. The static aLiOssObject and
 * awsOssObject fields and their timestamps act as a 30-minute credential cache, and several
 * download helpers read that cache directly, so they need a successful token fetch first. Some
 * paths post results to the main thread through handler; others report on the thread the SDK
 * callback uses.
 */
package com.dormelin.weeye.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.base.app.FenrofenApplication;
import com.dormelin.weeye.entity.ALiOssObject;
import com.dormelin.weeye.entity.AwsOssObject;
import com.dormelin.weeye.entity.BaseResultModel;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

public class OssUtils {

    private static final String TAG = OssUtils.class.getSimpleName();
    /**
     * Bound to the main looper when the class loads; used only to move selected callbacks onto the
     * UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Private, so Holder creates the only instance; every member except getOssToken is static and
     * needs no instance.
     */
    private OssUtils() {
    }


    /**
     * The JVM initialises Holder on the first getInstance call, which makes creation lazy and
     * thread-safe without a lock.
     */
    private static class Holder {
        static OssUtils ossUtils = new OssUtils();
    }

    public static OssUtils getInstance() {
        return OssUtils.Holder.ossUtils;
    }


    //oss 客户端初始化

    /**
     * 获取Ali OssToken
     *
     * @param listener listener
     */
    public void getOssToken(Context context, OssClientListener listener) {
        // The reply's "result" object must carry ak, sk, token, endpoint and bucket. A new client
        // is built on every call and handed to the listener, which owns it from then on.
        FenrofenUser.getInstance().getFaceOssToken("", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                String ak, sk, token, endpoint, bucket;
                try {
                    // Only JSONException is caught, so malformed reply text becomes onFailed(-1,
                    // "json error") rather than a crash.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(result).optBaseJSONObject("result");
                    ak = baseJSONObject.optString("ak");
                    sk = baseJSONObject.optString("sk");
                    token = baseJSONObject.optString("token");
                    endpoint = baseJSONObject.optString("endpoint");
                    bucket = baseJSONObject.optString("bucket");

                    // STS-style credentials need all three parts together: access key, secret key
                    // and security token.
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

                    OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);
                    listener.onSuccess(oss, bucket);
                } catch (JSONException e) {
                    listener.onFailed(-1, "json error");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Server error codes and messages are passed on unchanged.
                listener.onFailed(errorCode, message);
            }
        });
    }


    /**
     * Keeps only the last path segment of oldObjectName and prefixes it by interface type. For
     * example, user 42 with CustomerService and "a/b/photo.jpg" gives "cs/42/photo.jpg". Other
     * types would get the bare file name.
     */
    public static String getCustomerOssObjectName(OssInterfaceType ossInterfaceType, String oldObjectName) {
        String userPath = "";
        long userId = FenrofenUser.getInstance().getUserInfo().getUserID();
        switch (ossInterfaceType) {
            case CustomerService:
                userPath = "cs/" + userId + "/";
                break;
            default:
                break;
        }

        // String.split drops trailing empty parts, so "a/b/" yields "b", and a name without a
        // slash is kept whole.
        String[] split = oldObjectName.split("/");
        String fileName = split[split.length - 1];
        return userPath + fileName;
    }

    public static void upLoadCustomerOss(OssType ossType, File file, String objectName, IBaseModelCallback<String> msCallback) {
        // A null ossType throws NullPointerException in the switch. Any unmatched type returns
        // without calling msCallback.
        switch (ossType) {
            case ALI:
                uploadAliFiles(file, objectName, msCallback);
                break;
            case AWS:
                upLoadAwsFiles(file, objectName, msCallback);
                break;
            default:
        }
    }

    /**
     * Last credentials fetched by getAliToken, the only writer. downloadAliOssImage and
     * downloadAliOssFirstFrame read it instead of taking a parameter.
     */
    private static ALiOssObject aLiOssObject;
    /**
     * Time in milliseconds of the last successful fetch. It starts at 0, so the first call always
     * fetches. It is public, so setting it back to 0 forces a refresh.
     */
    public static long lastAliTokenTime;

    //获取Ali阿里云服务token，30分钟内复用缓存
    public static void getAliToken(IBaseModelCallback<ALiOssObject> msCallback) {
        // 1800000 ms is 30 minutes. Fetched at T, a call at T+29 min reuses the cache and one at
        // T+30 min fetches again. Calls made before the first reply each start their own fetch.
        if (System.currentTimeMillis() - lastAliTokenTime < 1800000L) {
            msCallback.onSuccess(aLiOssObject);
            return;
        }
        FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic type for Gson. When GsonUtil
                // yields null, the caller gets -1 "ali config error".
                BaseResultModel<ALiOssObject> baseResultModel = GsonUtil.fromJson(result, new TypeToken<BaseResultModel<ALiOssObject>>() {
                });
                if (baseResultModel == null) {
                    msCallback.onFailed(-1, "ali config error");
                    return;
                }
                // The cache is written before msCallback runs, but the timestamp only after it
                // returns. A callback that calls getAliToken again at once therefore still
                // triggers a new fetch.
                aLiOssObject = baseResultModel.result;
                msCallback.onSuccess(aLiOssObject);
                lastAliTokenTime = System.currentTimeMillis();
            }

            @Override
            public void onError(int code, String error) {
                msCallback.onFailed(code, error);
            }
        });
    }


    public static void uploadAliFiles(File file, String objectName, IBaseModelCallback<String> msCallback) {
        // Always fetches fresh credentials; the 30-minute cache is neither read nor updated here.
        FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResultModel<ALiOssObject> baseResultModel = GsonUtil.fromJson(result, new TypeToken<BaseResultModel<ALiOssObject>>() {
                });
                if (baseResultModel == null) {
                    msCallback.onFailed(-1, "ali config error");
                    return;
                }
                // This local shadows the static field, so the upload leaves the shared cache
                // unchanged.
                ALiOssObject aLiOssObject = baseResultModel.result;
                configAliDataAndUpload(aLiOssObject, objectName, file, msCallback);
            }

            @Override
            public void onError(int code, String error) {
                msCallback.onFailed(code, error);
            }
        });
    }


    /**
     * Builds a new client on every call from the given credentials. The application context lets
     * it run without an Activity.
     */
    public static OSSClient configAliOss(ALiOssObject aLiOssObject) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aLiOssObject.ak, aLiOssObject.sk, aLiOssObject.token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        return new OSSClient(FenrofenApplication.getInstance(), aLiOssObject.endpoint, credentialProvider, conf);
    }


    public static void configAliDataAndUpload(ALiOssObject aLiOssObject, String objectName, File file, IBaseModelCallback<String> msCallback) {
        OSSClient oss = configAliOss(aLiOssObject);
        // The file is read from its path, and objectName becomes the bucket key that is returned
        // to the caller on success.
        PutObjectRequest put = new PutObjectRequest(aLiOssObject.bucket, objectName, file.getPath());
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                msCallback.onSuccess(objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // A client-side exception (local or network) is checked before a service exception
                // (server reply). Only the first non-null one is reported, always with code -1.
                if (clientException != null) {
                    msCallback.onFailed(-1, clientException.getMessage());
                } else if (serviceException != null) {
                    msCallback.onFailed(-1, serviceException.getMessage());
                }
            }
        });
    }


    public static void downloadAliOssImage(String objectName, IDownloadCallback msCallback) {
        // Uses the cached credentials, so it depends on a prior getAliToken success, as
        // downloadOssImage provides.
        OSSClient oss = configAliOss(aLiOssObject);
        try {
            GetObjectRequest get = new GetObjectRequest(aLiOssObject.bucket, objectName);
            get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    Logger.i(TAG, "ossDownloadLanguage:-下载进度:currentSize: " + currentSize + " totalSize: " + totalSize);
                    // Percent in long arithmetic before the cast, so large files don't overflow.
                    // For example, 512 of 2048 bytes gives 25, and an unknown total of 0 gives 0
                    // instead of dividing by zero. Progress is not posted to the main thread.
                    msCallback.onProgress(totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0);
                }
            });
            oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest requests, GetObjectResult result) {
                    // The stream is written to local storage on the SDK callback thread; only the
                    // resulting string is posted to the main thread.
                    String bitmapString = FileUtil.downloadCustomerOssImage(FenrofenApplication.getInstance().getApplicationContext(), result.getObjectContent(), objectName);
                    handler.post(() -> {
                        msCallback.onFinish(bitmapString);
                    });
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    handler.post(() -> {
                        // 请求异常
                        if (clientExcepion != null) {
                            msCallback.onFailed(-1, clientExcepion.getMessage());
                        } else if (serviceException != null) {
                            msCallback.onFailed(-1, serviceException.getMessage());
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Covers only building and enqueuing the request; asynchronous failures arrive through
            // onFailure instead.
            e.printStackTrace();
        }

    }


    //oss，视频首帧下载
    public static void downloadVideoFirstFrame(OssType ossType, String objectName, IBaseModelCallback<String> msCallback) {
        // Each branch refreshes or reuses credentials first. The frame helpers then read the
        // static cache, not the object passed to onSuccess. Frame extraction runs synchronously on
        // whichever thread delivers the token: the caller's own thread on a cache hit.
        switch (ossType) {
            case ALI:
                getAliToken(new IBaseModelCallback<ALiOssObject>() {
                    @Override
                    public void onSuccess(ALiOssObject aLiOssObject) {
                        downloadAliOssFirstFrame(objectName, msCallback);
                    }

                    @Override
                    public void onFailed(int errcode, String errorMsg) {
                        // Token failures are posted to the main thread, but the frame helpers
                        // report success and failure on the current thread.
                        handler.post(() -> {
                            msCallback.onFailed(errcode, errorMsg);
                        });
                    }
                });
                break;
            case AWS:
                getS3Token(new IBaseModelCallback<AwsOssObject>() {
                    @Override
                    public void onSuccess(AwsOssObject awsOssObject) {
                        downloadAwsOssFirstFrame(objectName, msCallback);
                    }

                    @Override
                    public void onFailed(int errcode, String errorMsg) {
                        handler.post(() -> {
                            msCallback.onFailed(errcode, errorMsg);
                        });
                    }
                });
                break;
        }
    }

    /**
     * The first frame of the video at sourceUrl; the retriever is released whatever happens. Without a time argument,
     * the retriever picks a frame near the start. A null frame makes the caller's compress throw, and its catch
     * reports that through onFailed.
     */
    private static Bitmap getFirstFrame(String sourceUrl) throws IOException {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Passing a header map selects the overload meant for network URIs, such as the
            // presigned links built below.
            media.setDataSource(sourceUrl, new HashMap<String, String>());
            return media.getFrameAtTime();
        } finally {
            media.release();
        }
    }

    private static void downloadAliOssFirstFrame(String objectName, IBaseModelCallback<String> msCallback) {
        OSSClient oss = configAliOss(aLiOssObject);
        // The presigned URL stays valid for 3600 seconds (one hour), and the retriever streams the
        // video from it rather than downloading the whole file.
        try {
            // 获取带签名和其他请求参数的URL
            String sourceUrl = oss.presignConstrainedObjectURL(aLiOssObject.bucket, objectName, 60 * 60);
            //获取首帧图片
            Bitmap bitmap = getFirstFrame(sourceUrl);
            String path = FileUtil.getCustomerFirstFrameCache(FenrofenApplication.getInstance());
            // The result of mkdirs is not checked. If the folder cannot be made, FileOutputStream
            // throws and the inner catch reports it.
            if (!new File(path).exists()) {
                new File(path).mkdirs();
            }
            // The split argument is a regex. If getImageName returns "clip.mp4", this gives
            // "clip.jpg", while "photo.png" has no match and becomes "photo.png.jpg".
            String fileNameJpg = FileUtil.getImageName(objectName).split(".mp4")[0] + ".jpg";
            String firstFrameLocalPath = path + fileNameJpg;
            File file = new File(firstFrameLocalPath);
            // The stream is closed by try-with-resources, and success is reported only after the
            // flush. The inner catch covers writing; the outer one covers URL, retriever and
            // folder errors.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                msCallback.onSuccess(firstFrameLocalPath);
            } catch (Exception e) {
                msCallback.onFailed(-1, e.getMessage());
            }
        } catch (Exception e) {
            msCallback.onFailed(-1, e.getMessage());
        }
    }


    //oss，图片下载
    public static void downloadOssImage(OssType ossType, String objectName, IDownloadCallback msCallback) {
        // The ALI branch goes through the shared cache, and downloadAliOssImage reads it. The AWS
        // branch passes the credentials object on explicitly.
        switch (ossType) {
            case ALI:
                getAliToken(new IBaseModelCallback<ALiOssObject>() {
                    @Override
                    public void onSuccess(ALiOssObject aLiOssObject) {
                        downloadAliOssImage(objectName, msCallback);
                    }

                    @Override
                    public void onFailed(int errcode, String errorMsg) {
                        handler.post(() -> {
                            msCallback.onFailed(errcode, errorMsg);
                        });
                    }
                });
                break;
            case AWS:
                getS3Token(new IBaseModelCallback<AwsOssObject>() {
                    @Override
                    public void onSuccess(AwsOssObject awsOssObject) {
                        downloadAwsOssImage(awsOssObject, objectName, msCallback);
                    }

                    @Override
                    public void onFailed(int errcode, String errorMsg) {
                        // Unlike the ALI branch, an AWS token failure is reported on the current
                        // thread, not posted.
                        msCallback.onFailed(errcode, errorMsg);
                    }
                });
                break;
        }
    }


    /**
     * S3 counterpart of aLiOssObject, written only by getS3Token and read by
     * downloadAwsOssFirstFrame.
     */
    private static AwsOssObject awsOssObject;
    public static long lastAwsTokenTime;

    // 获取S3 token，30分钟内复用缓存
    private static void getS3Token(IBaseModelCallback<AwsOssObject> msCallback) {
        // Same 30-minute window as getAliToken, with its own timestamp, so the two caches expire
        // independently.
        if (System.currentTimeMillis() - lastAwsTokenTime < 1800000L) {
            msCallback.onSuccess(awsOssObject);
            return;
        }
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResultModel<AwsOssObject> baseResultModel = GsonUtil.fromJson(result, new TypeToken<BaseResultModel<AwsOssObject>>() {
                });
                if (baseResultModel == null) {
                    msCallback.onFailed(-1, "aws config error");
                    return;
                }
                // Cache first, timestamp after the callback, in the same order as getAliToken.
                awsOssObject = baseResultModel.result;
                msCallback.onSuccess(awsOssObject);
                lastAwsTokenTime = System.currentTimeMillis();
            }

            @Override
            public void onError(int code, String error) {
                msCallback.onFailed(code, error);
            }
        });
    }



    private static void upLoadAwsFiles(File file, String objectName, IBaseModelCallback<String> msCallback) {
        // Like uploadAliFiles, this always fetches fresh S3 credentials and bypasses the cache.
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                BaseResultModel<AwsOssObject> baseResultModel = GsonUtil.fromJson(result, new TypeToken<BaseResultModel<AwsOssObject>>() {
                });
                if (baseResultModel == null) {
                    msCallback.onFailed(-1, "aws config error");
                    return;
                }

                // Local variable, so the cached awsOssObject is left untouched.
                AwsOssObject awsOssObject = baseResultModel.result;
                configS3DataAndUpload(awsOssObject, objectName, file, msCallback);
            }

            @Override
            public void onError(int code, String error) {
                msCallback.onFailed(code, error);
            }
        });
    }


    private static void downloadAwsOssImage(AwsOssObject awsOssObject, String objectName, IDownloadCallback msCallback) {
        // A new client and TransferUtility are built for each download.
        AmazonS3 s3 = configAwsOss(awsOssObject);
        TransferUtility transferUtility = TransferUtility.builder()
                .context(FenrofenApplication.getInstance().getApplicationContext())
                .s3Client(s3)
                .build();
        // The local target path comes from FileUtil; that same string goes to onFinish.
        String key = FileUtil.getCustomerSavedImgLocalPath(FenrofenApplication.getInstance(), objectName);
        File outputFile = new File(key);
        transferUtility.download(awsOssObject.bucket, objectName, outputFile, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED and FAILED produce a callback; other states such as waiting or in
                // progress are ignored. On FAILED, the transfer id is used as the error code and
                // the message is the enum name "FAILED".
                switch (state) {
                    case COMPLETED:
                        msCallback.onFinish(key);
                        break;
                    case FAILED:
                        msCallback.onFailed(id, state.toString());
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Same percentage rule as the OSS download, e.g. 300 of 1200 bytes gives 25.
                msCallback.onProgress(bytesTotal > 0 ? (int) (bytesCurrent * 100 / bytesTotal) : 0);
            }

            @Override
            public void onError(int id, Exception ex) {
                msCallback.onFailed(id, ex.getMessage());
            }
        });

    }

    private static AmazonS3 configAwsOss(AwsOssObject awsOssObject) {
        // Session credentials need the temporary token along with the key pair.
        BasicSessionCredentials eevCredentials = new BasicSessionCredentials(awsOssObject.ak,
                awsOssObject.sk,
                awsOssObject.token
        );

        com.amazonaws.ClientConfiguration conf = new com.amazonaws.ClientConfiguration();
        conf.setConnectionTimeout(100 * 1000); // 连接超时100秒
        conf.setSocketTimeout(100 * 1000); // socket超时100秒
        conf.setMaxConnections(5); // 最大连接数5个
        conf.setMaxErrorRetry(3); // 失败后最大重试次数3次

        // The region is set at construction; setEndpoint then points the client at the configured
        // endpoint.
        AmazonS3 s3 = new AmazonS3Client(eevCredentials, Region.getRegion(awsOssObject.region), conf);
        s3.setEndpoint(awsOssObject.endpoint);
        return s3;
    }


    private static void configS3DataAndUpload(AwsOssObject awsOssObject, String objectName, File file, IBaseModelCallback<String> msCallback) {
        AmazonS3 s3 = configAwsOss(awsOssObject);
        TransferUtility transferUtility = TransferUtility.builder()
                .context(FenrofenApplication.getInstance().getApplicationContext())
                .s3Client(s3)
                .build();

        // The upload returns an observer; the listener is attached to it afterwards.
        transferUtility.upload(
                awsOssObject.bucket,
                objectName,
                file
        ).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                // COMPLETED returns the object key, not a local path. Other non-failure states are
                // ignored.
                switch (state) {
                    case COMPLETED:
                        msCallback.onSuccess(objectName);
                        break;
                    case FAILED:
                        msCallback.onFailed(id, state.toString());
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // The transfer id is passed as the error code, as in the download listener.
                msCallback.onFailed(id, ex.getMessage());
            }
        });
    }

    /**
     * OSS下载视频首帧
     *
     * @param objectName objectName
     * @param msCallback msCallback
     */
    private static void downloadAwsOssFirstFrame(String objectName, IBaseModelCallback<String> msCallback) {
        AmazonS3 s3 = configAwsOss(awsOssObject);
        try {
            // Evaluated left to right, so getTime() + 3600000 is summed before the + "" turns it
            // into text. For example, time 1000 gives "3601000", which parses back to an expiry
            // one hour ahead.
            String dateLong = new Date().getTime() + 1000 * 60 * 60 + "";
            // toURI can throw URISyntaxException, which the outer catch turns into onFailed(-1,
            // message).
            String sourceUrl = s3.generatePresignedUrl(awsOssObject.bucket, objectName, new Date(Long.parseLong(dateLong))).toURI().toString();
            //获取首帧图片
            Bitmap bitmap = getFirstFrame(sourceUrl);
            String path = FileUtil.getCustomerFirstFrameCache(FenrofenApplication.getInstance());
            if (!new File(path).exists()) {
                new File(path).mkdirs();
            }
            // Uses the same naming rule and cache folder as the OSS helper, so objects with the
            // same file name in either store map to the same .jpg and overwrite it.
            String fileNameJpg = FileUtil.getImageName(objectName).split(".mp4")[0] + ".jpg";
            String firstFrameLocalPath = path + fileNameJpg;
            File file = new File(firstFrameLocalPath);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                msCallback.onSuccess(firstFrameLocalPath);
            } catch (Exception e) {
                msCallback.onFailed(-1, e.getMessage());
            }
        } catch (Exception e) {
            msCallback.onFailed(-1, e.getMessage());
        }
    }


    //服务器类型
    public enum OssType {
        /**
         * Selects which store and SDK every dispatching method uses.
         */
        ALI, AWS
    }

    //oss接口类型
    public enum OssInterfaceType {
        /**
         * Only CustomerService adds a user-specific prefix in getCustomerOssObjectName.
         */
        CustomerService
    }


    /**
     * Receives the client built by getOssToken along with its bucket, or the error code and
     * message on failure.
     */
    public interface OssClientListener {
        void onSuccess(OSSClient ossClient, String bucket);

        void onFailed(int errcode, String errorMsg);
    }
}
