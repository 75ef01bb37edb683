/*
 * Defines both sides of the light scene editor: the view forwards user edits and commands to
 * Presenter, and Presenter pushes colour lists, mode values, names and save or reset results back
 * through View. LightSceneColorAdapter uses setPosition and showCanNotDelete to keep the selected
 * colour in step.
 */
package com.dormelin.weeye.tuya.device.light.contract;

import com.dormelin.weeye.presenter.BaseArentiView;
import com.dormelin.weeye.tuya.contract.base.IBaseTuyaPresenter;
import com.dormelin.weeye.tuya.device.light.model.LightSceneData;

import java.util.List;

public interface ILightContract {
    interface Presenter extends IBaseTuyaPresenter{
        void init();
        void setSceneName(String name);
        void setHColor(int hColor);
        void setSColor(int sColor);
        void setVColor(int vColor);
        void setTemperatureColor(int temperatureColor);
        void setChangeSpeed(int value);
        void setBrightnessColor(int temperatureColor);
        void setChangeType(int type);
        void reset();
        void changeHeadView(String headView);
        void changeMode();
        void saveColors();
        void cancelChange();
        /**
         * Receives the selected colour index whenever the colour adapter changes selection,
         * including after a removal or static-mode truncation.
         */
        void setPosition(int position);

    }
    interface View extends BaseArentiView {

        void setData(List<LightSceneData.ColorData> list);

        void showColorfulMode(int hColor, int sColor, int vColor);
        void showChangeSpped(int speed);
        void setSceneName(String name);

        void showChangeType(String type);
        void setHeadView(String bitmap);
        void updateAdapter(boolean mode);
        void saveSucces();
        void saveFailed();
        void resetSucces();
        void showWhiteMode(int whiteLight,int tempLight);

        /**
         * Called when removal is requested while only one colour is left.
         */
        void showCanNotDelete();
    }
}
