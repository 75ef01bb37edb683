/*
 * Declares a play-control slot of type "EMPTY_VIEW" with no label, icon or listener of its own;
 * the second constructor also passes an index to the base class.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

public class EmptyFeatureView extends BasePlayControlView {
    public EmptyFeatureView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "EMPTY_VIEW", viewStyle, playControlImp);
    }


    public EmptyFeatureView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp,int index) {
        super(context, "EMPTY_VIEW", viewStyle, playControlImp, index);
    }

}
