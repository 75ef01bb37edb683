package com.dormelin.weeye.presenter.setting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.inject.Inject;

/**
 * Presenter for the sound detection screen: the enable switch, its sensitivity levels and the
 * abnormal noise switch. They are the detection screen's sound setters; their results reach this
 * screen's view, the detection screen's other results have no place on it.
 */
public class DecibelAlarmPresenter extends DetectionAlarmPresenter implements DecibelAlarmContract.Presenter {

    @Inject
    public DecibelAlarmPresenter(DecibelAlarmContract.View view) {
        super(detectionView(view));
    }

    private static DetectionAlarmContract.View detectionView(DecibelAlarmContract.View view) {
        return (DetectionAlarmContract.View) Proxy.newProxyInstance(DecibelAlarmPresenter.class.getClassLoader(),
                new Class<?>[]{DetectionAlarmContract.View.class}, (proxy, method, args) -> {
                    Method own = method;
                    if (method.getDeclaringClass() == DetectionAlarmContract.View.class) {
                        try {
                            own = DecibelAlarmContract.View.class.getMethod(method.getName(), method.getParameterTypes());
                        } catch (NoSuchMethodException e) {
                            return null;
                        }
                    }
                    try {
                        return own.invoke(view, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
