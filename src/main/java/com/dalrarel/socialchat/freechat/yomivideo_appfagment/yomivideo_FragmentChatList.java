/*
 * Keeps the list view in one data binding that exists from onCreateView onward. LoadChat is the
 * only path that fills it: it reads the rows again from yomivideo_DatabaseHelper, builds a new
 * yomivideo_UserChatAdpter around them with this fragment as the AdapterCallBack, and toggles the
 * empty text. onResume and onRefresh both call it. A row tap comes back through OnClickListener,
 * which starts yomivideo_ChatActivity with that row's user.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentChatBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_UserChatAdpter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatList.yomivideo_ChatUser;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat tab: the conversations stored in the local database, newest first, with their unread
 * counts. A tap opens the chat with that user. The list is read again on resume, on pull to
 * refresh and when the main screen gets a new message.
 */
public class yomivideo_FragmentChatList extends yomivideo_FragmentBase implements SwipeRefreshLayout.OnRefreshListener, AdapterCallBack {
    /**
     * Null until onCreateView runs. LoadChat and onRefresh check it, so a call before the view
     * exists does nothing.
     */
    VideochatroomFragmentChatBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_chat, container, false);
        // RecyclerView shows no rows without a layout manager, so this must be set before LoadChat
        // attaches an adapter.
        binding.rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull to refresh goes to onRefresh below, which reloads the same way onResume does.
        binding.swiprefesh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads again on every resume, so rows saved while another screen was on top show up when
        // the user returns.
        LoadChat();
    }

    private void LoadChat() {
        if (binding == null) {
            return;
        }
        // Uses the application context, so the read does not depend on the fragment's own context.
        List<yomivideo_ChatUser> list = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext()).GetChatList();
        // A null from the database becomes an empty list, so the adapter and the empty-state check
        // below still get a usable list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // A new adapter is built on every load, replacing the previous one instead of updating it.
        binding.rvChat.setAdapter(new yomivideo_UserChatAdpter(getActivity(), this, list));
        // With 0 rows the "no data" text is VISIBLE. With 1 or more it is GONE.
        binding.tvNoDataTxt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        LoadChat();
        if (binding != null) {
            // LoadChat finishes before this line, so the spinner can be stopped right away.
            binding.swiprefesh.setRefreshing(false);
        }
    }

    public void Update(Bundle bundle) {
    }

    @Override
    public <T> void OnClickListener(T user, int pos) {
        // The cast assumes the adapter passes a yomivideo_ChatUser; any other type throws
        // ClassCastException. The user object goes into the Intent under the OtherUser key, which
        // works because yomivideo_User is Serializable.
        startActivity(new Intent(getActivityContext(), yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, ((yomivideo_ChatUser) user).getUser()));
    }

    @Override
    public <T> void OnVideoClickListener(T user, int pos) {
    }

    @Override
    public <T> void OnImageClickListener(T user, int pos) {
    }
}
