/*
 * Holds one row of the AI detection settings list. The constructors chain: the five-argument one
 * defaults isPushCheck to false, the six-argument one sets icon2 to the same value as icon and
 * leaves color and background at 0, and the nine-argument one runs the six-argument one and then
 * overwrites icon2, color and background. No constructor takes aiType, so copy passes every other
 * field through the full constructor and then sets aiType on its own.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.AiModel;
import java.io.Serializable;

/**
 * A detection kind of the AI settings (person, car, pet, cry...): its icons and colours, whether the device can do it (isEnable), whether it is on (check) and pushed (isPushCheck).
 */
public class SettingAiItemBean implements Serializable {
    private int icon;
    /**
     * Second icon. When a constructor is given only one icon, it copies that value here too.
     */
    private int icon2;
    /**
     * color and background stay 0 unless one of the full constructors or a setter supplies them.
     */
    private int color;
    private int background;
    private boolean isEnable;
    private boolean check;
    private boolean isPushCheck;
    private String name;
    private AiModel aiModel;
    /**
     * Stays 0 until setAiType is called, because no constructor sets it.
     */
    private int aiType;

    public SettingAiItemBean() {
    }

    public SettingAiItemBean(int icon, boolean isEnable, boolean check, String name, AiModel aiModel) {
        // Delegates with isPushCheck false, so an item built this way starts with push off.
        this(icon, isEnable, check, false, name, aiModel);
    }

    public SettingAiItemBean(int icon, boolean isEnable, boolean check, boolean isPushCheck, String name, AiModel aiModel) {
        this.icon = icon;
        // icon2 takes the value of icon by default, so a row built with a single icon still has a
        // value for icon2.
        this.icon2 = icon;
        this.isEnable = isEnable;
        this.check = check;
        this.isPushCheck = isPushCheck;
        this.name = name;
        this.aiModel = aiModel;
    }

    public SettingAiItemBean(int icon, int icon2, int color, int background, boolean isEnable, boolean check, String name, AiModel aiModel) {
        this(icon, icon2, color, background, isEnable, check, false, name, aiModel);
    }

    public SettingAiItemBean(int icon, int icon2, int color, int background, boolean isEnable, boolean check, boolean isPushCheck, String name, AiModel aiModel) {
        // This call sets icon2 to icon. The assignments below must come after it to replace that
        // value with the given icon2, color and background.
        this(icon, isEnable, check, isPushCheck, name, aiModel);
        this.icon2 = icon2;
        this.color = color;
        this.background = background;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon2() {
        return icon2;
    }

    public void setIcon2(int icon2) {
        this.icon2 = icon2;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * getCheck and isCheck both read check, so either name gives the same value.
     */
    public boolean getCheck() {
        return check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isPushCheck() {
        return isPushCheck;
    }

    public void setPushCheck(boolean isPushCheck) {
        this.isPushCheck = isPushCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AiModel getAiModel() {
        return aiModel;
    }

    public void setAiModel(AiModel aiModel) {
        this.aiModel = aiModel;
    }

    public int getAiType() {
        return aiType;
    }

    public void setAiType(int aiType) {
        this.aiType = aiType;
    }

    /**
     * Builds a new item with the same field values. name and aiModel are reference assignments, so
     * the copy and the original share the same AiModel object.
     */
    public SettingAiItemBean copy() {
        SettingAiItemBean item = new SettingAiItemBean(icon, icon2, color, background, isEnable, check, isPushCheck, name, aiModel);
        // Needed because no constructor carries aiType. Without this line the copy would have
        // aiType 0.
        item.setAiType(aiType);
        return item;
    }
}
