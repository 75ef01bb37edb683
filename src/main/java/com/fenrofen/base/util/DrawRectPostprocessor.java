/*
 * Draws coloured outline boxes onto a decoded image as a Fresco postprocessor, one box per
 * AiVideoInfo entry, with the stroke colour chosen by the entry's name. The constructor stores the
 * box list and the three values that getPostprocessorCacheKey joins into a key. Fresco uses that
 * key to cache the processed result. process builds its paints on every call and logs the list. It
 * then maps each entry's left, top, width and height to a Rect and draws the boxes in list order
 * on the same bitmap.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.utils.Logger;

import java.util.List;
import java.util.Locale;

/**
 * Holds one image's boxes plus the identifiers that make up its cache key; the fields are set in
 * the constructor and only read afterwards in this class.
 */
public class DrawRectPostprocessor extends BasePostprocessor {

    Context context;
    /**
     * Box entries in the bitmap's own pixel coordinates; process does no scaling, so boxes line up
     * only when they were computed for the resolution of the bitmap being drawn on.
     */
    List<AiVideoInfo> aiVideoInfoList;
    String eventTime;
    String deviceId;
    /**
     * Third part of the cache key, formatted with %s, so an index of 3 appears as "type=3".
     */
    int index;

    public DrawRectPostprocessor(Context context, List<AiVideoInfo> aiVideoInfoList, String eventTime, String deviceId, int index) {
        Logger.i("DrawRectPostprocessor", "deviceId = " + deviceId + " index = " + index);
        this.context = context;
        this.aiVideoInfoList = aiVideoInfoList;
        this.eventTime = eventTime;
        this.deviceId = deviceId;
        this.index = index;
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        Logger.i("DrawRectPostprocessor", "deviceId = " + deviceId + " index = " + index);
        String key = String.format((Locale) null, "sn=%s,time=%s,type=%s", new Object[]{deviceId, eventTime, index});
        return new SimpleCacheKey(key);
    }

    @Override
    public void process(Bitmap bitmap) {
        try {
            // Canvas(Bitmap) needs a mutable bitmap; an immutable one throws here, the catch below
            // swallows it, and the image is left without boxes.
            Canvas canvas = new Canvas(bitmap); // 得到画笔对象

            // Every paint below differs only in colour: each is an unfilled outline 2 pixels wide.
            // Some colours repeat, e.g. default and people share one value, as do pet and part10,
            // and bird and part6.
            Paint pdefault = new Paint(); // 新建paint
            pdefault.setColor(0xff14beb4);
            pdefault.setStyle(Paint.Style.STROKE);//不填充
            pdefault.setStrokeWidth(2);  //线的宽度

            Paint ppeople = new Paint(); // 新建paint
            ppeople.setColor(0xff14beb4);
            ppeople.setStyle(Paint.Style.STROKE);//不填充
            ppeople.setStrokeWidth(2);  //线的宽度

            Paint ppet = new Paint(); // 新建paint
            ppet.setColor(0xfffb8e55);
            ppet.setStyle(Paint.Style.STROKE);//不填充
            ppet.setStrokeWidth(2);  //线的宽度

            Paint pcar = new Paint(); // 新建paint
            pcar.setColor(0xff854eff);
            pcar.setStyle(Paint.Style.STROKE);//不填充
            pcar.setStrokeWidth(2);  //线的宽度

            Paint ppackage = new Paint(); // 新建paint
            ppackage.setColor(0xff44c0fe);
            ppackage.setStyle(Paint.Style.STROKE);//不填充
            ppackage.setStrokeWidth(2);  //线的宽度

            Paint pbabycry = new Paint(); // 新建paint
            pbabycry.setColor(0xffff7597);
            pbabycry.setStyle(Paint.Style.STROKE);//不填充
            pbabycry.setStrokeWidth(2);  //线的宽度

            Paint pdogbark = new Paint(); // 新建paint
            pdogbark.setColor(0xfffec64f);
            pdogbark.setStyle(Paint.Style.STROKE);//不填充
            pdogbark.setStrokeWidth(2);  //线的宽度

            Paint pwildAnimal = new Paint(); // 新建paint
            pwildAnimal.setColor(0xff4dcd7f);
            pwildAnimal.setStyle(Paint.Style.STROKE);//不填充
            pwildAnimal.setStrokeWidth(2);  //线的宽度

            Paint pbird = new Paint(); // 新建paint
            pbird.setColor(0xffcb3cee);
            pbird.setStyle(Paint.Style.STROKE);//不填充
            pbird.setStrokeWidth(2);  //线的宽度

            Paint ppart1 = new Paint(); // 新建paint
            ppart1.setColor(0xff1b1b47);
            ppart1.setStyle(Paint.Style.STROKE);//不填充
            ppart1.setStrokeWidth(2);  //线的宽度

            Paint ppart2 = new Paint(); // 新建paint
            ppart2.setColor(0xff5058ff);
            ppart2.setStyle(Paint.Style.STROKE);//不填充
            ppart2.setStrokeWidth(2);  //线的宽度

            Paint pbabyfaceocc = new Paint(); // 新建paint
            pbabyfaceocc.setColor(0xffff4040);
            pbabyfaceocc.setStyle(Paint.Style.STROKE);//不填充
            pbabyfaceocc.setStrokeWidth(2);  //线的宽度

            Paint pbabyfacedown = new Paint(); // 新建paint
            pbabyfacedown.setColor(0xffff8928);
            pbabyfacedown.setStyle(Paint.Style.STROKE);//不填充
            pbabyfacedown.setStrokeWidth(2);  //线的宽度

            Paint pbabysmile = new Paint(); // 新建paint
            pbabysmile.setColor(0xffffc22c);
            pbabysmile.setStyle(Paint.Style.STROKE);//不填充
            pbabysmile.setStrokeWidth(2);  //线的宽度

            Paint pbaby = new Paint(); // 新建paint
            pbaby.setColor(0xffa4c5ff);
            pbaby.setStyle(Paint.Style.STROKE);//不填充
            pbaby.setStrokeWidth(2);  //线的宽度

            Paint pbabyvomit = new Paint(); // 新建paint
            pbabyvomit.setColor(0xffff4a4a);
            pbabyvomit.setStyle(Paint.Style.STROKE);//不填充
            pbabyvomit.setStrokeWidth(2);  //线的宽度

            Paint ppart3 = new Paint(); // 新建paint
            ppart3.setColor(0xfff73d3d);
            ppart3.setStyle(Paint.Style.STROKE);//不填充
            ppart3.setStrokeWidth(2);  //线的宽度

            Paint ppart4 = new Paint(); // 新建paint
            ppart4.setColor(0xffffb900);
            ppart4.setStyle(Paint.Style.STROKE);//不填充
            ppart4.setStrokeWidth(2);  //线的宽度

            Paint ppart5 = new Paint(); // 新建paint
            ppart5.setColor(0xfffdbc33);
            ppart5.setStyle(Paint.Style.STROKE);//不填充
            ppart5.setStrokeWidth(2);  //线的宽度

            Paint ppart6 = new Paint(); // 新建paint
            ppart6.setColor(0xffcb3cee);
            ppart6.setStyle(Paint.Style.STROKE);//不填充
            ppart6.setStrokeWidth(2);  //线的宽度

            Paint ppart7 = new Paint(); // 新建paint
            ppart7.setColor(0xff4683ff);
            ppart7.setStyle(Paint.Style.STROKE);//不填充
            ppart7.setStrokeWidth(2);  //线的宽度

            Paint ppart9 = new Paint(); // 新建paint
            ppart9.setColor(0xff49de98);
            ppart9.setStyle(Paint.Style.STROKE);//不填充
            ppart9.setStrokeWidth(2);  //线的宽度

            Paint ppart10 = new Paint(); // 新建paint
            ppart10.setColor(0xfffb8e55);
            ppart10.setStyle(Paint.Style.STROKE);//不填充
            ppart10.setStrokeWidth(2);  //线的宽度

            Paint ppart11 = new Paint(); // 新建paint
            ppart11.setColor(0xffababab);
            ppart11.setStyle(Paint.Style.STROKE);//不填充
            ppart11.setStrokeWidth(2);  //线的宽度

            // Logs the whole list before drawing; an empty list is only logged and the loop below
            // then draws nothing.
            if (aiVideoInfoList.isEmpty())
                Logger.e("tag", "DrawRectPostprocessor --------> alarmVideoInfoList = null");
            else
                for (int i = 0; i < aiVideoInfoList.size(); i++)
                    Logger.e("tag", "DrawRectPostprocessor --------> alarmVideoInfoList = " + aiVideoInfoList.get(i).toString());

            for (AiVideoInfo alarmInfo : aiVideoInfoList) {
                // Turns width and height into right and bottom edges: left 10, top 20, width 30
                // and height 40 give Rect(10, 20, 40, 60).
                Rect rect = new Rect(alarmInfo.left, alarmInfo.top, alarmInfo.left + alarmInfo.width, alarmInfo.top + alarmInfo.height);
                Logger.i("tag", "--->DrawRectPostprocessor-" + alarmInfo.left + "-" + alarmInfo.top + "-" + (alarmInfo.left + alarmInfo.width) + "-" + (alarmInfo.top + alarmInfo.height));
                // Names are matched exactly and case-sensitively, so "baby" does not catch
                // "babycry" and no branch can shadow a later one. A null name throws here and the
                // outer catch ends the loop, so that box and all later ones are not drawn.
                if (alarmInfo.name.equals("people")) {
                    canvas.drawRect(rect, ppeople);
                } else if (alarmInfo.name.equals("pet")) {
                    canvas.drawRect(rect, ppet);
                } else if (alarmInfo.name.equals("car")) {
                    canvas.drawRect(rect, pcar);
                } else if (alarmInfo.name.equals("package")) {
                    canvas.drawRect(rect, ppackage);
                } else if (alarmInfo.name.equals("babycry")) {
                    canvas.drawRect(rect, pbabycry);
                } else if (alarmInfo.name.equals("dogbark")) {
                    canvas.drawRect(rect, pdogbark);
                } else if (alarmInfo.name.equals("wild_animal")) {
                    canvas.drawRect(rect, pwildAnimal);
                } else if (alarmInfo.name.equals("bird")) {
                    canvas.drawRect(rect, pbird);
                } else if (alarmInfo.name.equals("babyfacedown")) {
                    canvas.drawRect(rect, pbabyfacedown);
                } else if (alarmInfo.name.equals("babyfaceocc")) {
                    canvas.drawRect(rect, pbabyfaceocc);
                } else if (alarmInfo.name.equals("babysmile")) {
                    canvas.drawRect(rect, pbabysmile);
                } else if (alarmInfo.name.equals("baby")) {
                    canvas.drawRect(rect, pbaby);
                } else if (alarmInfo.name.equals("babyvomit")) {
                    canvas.drawRect(rect, pbabyvomit);
                } else if (alarmInfo.name.equals("fire") || alarmInfo.name.equals("smokefire")) {
                    canvas.drawRect(rect, ppart3);
                } else if (alarmInfo.name.equals("fall")) {
                    canvas.drawRect(rect, ppart4);
                } else if (alarmInfo.name.equals("deer")) {
                    canvas.drawRect(rect, ppart5);
                } else if (alarmInfo.name.equals("turkey")) {
                    canvas.drawRect(rect, ppart6);
                } else if (alarmInfo.name.equals("bear")) {
                    canvas.drawRect(rect, ppart7);
                } else if (alarmInfo.name.equals("wild_boar")) {
                    canvas.drawRect(rect, ppart9);
                } else if (alarmInfo.name.equals("wild_cat")) {
                    canvas.drawRect(rect, ppart10);
                } else if (alarmInfo.name.equals("wolf")) {
                    canvas.drawRect(rect, ppart11);
                } else {
                    canvas.drawRect(rect, pdefault);
                }

            }
        } catch (Exception e) {
        }
    }

}
