/*
 * Abstract data-binding class for the activity_exercise layout. It exposes final references to
 * three FrameLayouts, four RelativeLayouts and a TextView, and it provides static inflate and bind
 * factories for that layout. The overloads without a component use DataBindingUtil's default
 * component, and the view references are filled in only through the protected constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class ActivityExerciseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout fladplaceholder1;
    @NonNull
    public final FrameLayout flnative;

    /**
     * rl1, rl2 and rl3 are filled from the constructor parameters named tvFood1, tvFood2 and
     * tvFood3.
     */
    @NonNull
    public final RelativeLayout rl1;
    @NonNull

    public final RelativeLayout rl2;
    @NonNull

    public final RelativeLayout rl3;
    @NonNull
    public final RelativeLayout rlskip;
    @NonNull

    public final TextView tvBirthday;

    /**
     * Parameters are assigned by position, so tvFood1 to tvFood3 land in rl1 to rl3 in that order;
     * swapping arguments at a call site would swap which view each field refers to.
     */
    protected ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout fladplaceholder, FrameLayout fladplaceholder1,
                                      FrameLayout flnative, RelativeLayout tvFood1, RelativeLayout tvFood2, RelativeLayout tvFood3, RelativeLayout rlskip, TextView tvBirthday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.fladplaceholder1 = fladplaceholder1;
        this.flnative=flnative;
        this.rl1=tvFood1;
        this.rl2=tvFood2;
        this.rl3=tvFood3;
        this.rlskip=rlskip;
        this.tvBirthday = tvBirthday;
    }

    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_exercise through inflateInternal; with attachToRoot true the
        // new tree is added to root, otherwise root only supplies layout params.
        return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passes a null parent and attachToRoot false, giving a detached root view for the caller
        // to place.
        return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, null, false, component);
    }

    public static ActivityExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_exercise; the cast assumes that layout.
        return (ActivityExerciseBinding)bind(component, view, R.layout.activity_exercise);
    }
}
