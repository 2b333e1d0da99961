/*
 * Shared helpers for the app's fragments, which draw their UI through the host activity. The two
 * snackbar methods differ only in colour, and both go through getRootView, so a snackbar can still
 * appear once the fragment's own view is gone. Each fragment gets one progress dialog: it is
 * created on the first showProgress, reused by later calls, and dismissed by hideProgress and
 * again in onDestroy. isNetworkAvailable wraps the check in yomivideo_ConstantMethod and can show
 * an alert.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_snackBar.yomivideo_Snackbar;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogHandler;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

/**
 * The fragments' counterpart of yomivideo_BaseActivity: progress dialog, snackbars and the
 * network check, shown in the host activity.
 */
public abstract class yomivideo_FragmentBase extends Fragment {
    /**
     * Stays null until the first showProgress. After that the same instance is shown and dismissed
     * again and again, never rebuilt.
     */
    private Dialog pdProgress;

    /**
     * Uses the fragment's own view when it exists, otherwise the host window's decor root.
     */
    private View getRootView() {
        // getView() is null before onCreateView and after onDestroyView, so the activity's decor
        // root covers those periods.
        View rootView = getView();
        if (rootView == null) {
            rootView = requireActivity().getWindow().getDecorView().getRootView();
        }
        return rootView;
    }

    /**
     * Precondition: the fragment must be attached. requireContext here, and requireActivity inside
     * getRootView, throw IllegalStateException otherwise, and both run before showSnackbar's try
     * block.
     */
    public void showSnackbarError(String message) {
        showSnackbar(getRootView(), message, ContextCompat.getColor(requireContext(), R.color.red));
    }

    public void showSnackbarSuccess(String message) {
        showSnackbar(getRootView(), message, ContextCompat.getColor(requireContext(), R.color.green));
    }

    private void showSnackbar(View view, String message, int backgroundColor) {
        try {
            yomivideo_Snackbar snackbar = yomivideo_Snackbar.make(view, message, 0);
            snackbar.getView().setBackgroundColor(backgroundColor);
            // Caps the bar at the anchor view's width, so it spans the fragment's view or the
            // whole window, whichever getRootView picked.
            snackbar.setMaxWidth(view.getWidth());
            snackbar.show();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        try {
            // The isShowing check makes repeated calls harmless. Two showProgress calls in a row
            // display the dialog once.
            if (pdProgress == null) pdProgress = yomivideo_DialogHandler.getInstance().createProgress(getActivityContext());
            if (!pdProgress.isShowing()) pdProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        try {
            // Only dismisses. The field keeps the dialog, so a later showProgress shows the same
            // object again.
            if (pdProgress != null) pdProgress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses before the superclass teardown, so the dialog does not stay on screen over the
        // activity after this fragment is destroyed.
        hideProgress();
        super.onDestroy();
    }

    /**
     * The alert appears only when isShowDialog is true. The result is the same either way.
     */
    protected boolean isNetworkAvailable(Context context, boolean isShowDialog) {
        // The result depends only on this check. isShowDialog changes just the side effect in the
        // else branch.
        if (yomivideo_ConstantMethod.isNetworkAvailable(context)) {
            return true;
        } else {
            if (isShowDialog)
                yomivideo_DialogUtils.getInstance().showAlertDialog(context, getResources().getString(R.string.app_name), getResources().getString(R.string.error_no_internet));
            return false;
        }
    }

    /**
     * Returns getActivity(), so it is null when the fragment is not attached. Callers such as
     * showProgress pass it on as is.
     */
    protected FragmentActivity getActivityContext() {
        return getActivity();
    }

    /**
     * Same value as getActivityContext: the host FragmentActivity, or null when detached.
     */
    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
