package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentCallBottomBinding;

/**
 * Call controls shown at the bottom of the call screen: mute, camera switch, chat box and hang
 * up. Every action is handed to the host activity through OnCallEvents.
 */
public class yomivideo_FragmentCall extends Fragment {
    VideochatroomFragmentCallBottomBinding binding;
    OnCallEvents callEvents;

    /**
     * Implemented by the activity that hosts this fragment.
     */
    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        void onToggleVoice(boolean muted);

        void onSendText(String text);

        void onPickUpCall();

        void onDisconnected();

        void onReportUser(int selectedResId);

        void onToggleMic(boolean muted);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callEvents = (OnCallEvents) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_call_bottom, container, false);
        binding.callEnd.setOnClickListener(v -> callEvents.onCallHangUp());
        binding.cameraBtn.setOnClickListener(v -> callEvents.onCameraSwitch());
        binding.muteBtn.setOnCheckedChangeListener((buttonView, isChecked) -> callEvents.onToggleMic(isChecked));
        // The chat icon opens and closes the text box above the controls.
        binding.chat.setOnClickListener(v -> {
            if (binding.llEd.getVisibility() == View.VISIBLE) {
                hideKeyboard();
                binding.llEd.setVisibility(View.GONE);
            } else {
                binding.llEd.setVisibility(View.VISIBLE);
                binding.chatEd.requestFocus();
            }
        });
        binding.sendbtn.setOnClickListener(v -> {
            String text = binding.chatEd.getText().toString().trim();
            if (!text.isEmpty()) {
                callEvents.onSendText(text);
                binding.chatEd.setText("");
            }
        });
        return binding.getRoot();
    }

    /**
     * Shows the in-call controls once the call is picked up.
     */
    public void VisiableOption() {
        if (binding != null) {
            binding.llControl.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if (binding != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.chatEd.getWindowToken(), 0);
        }
    }
}
