/*
 * Adapts the chat fragment to this app. After the activity is created it reads the chat type and
 * chat id from the fragment arguments. setUpView adds a right title icon that opens
 * QunDetailActiovity for the current chat id, and installs a helper in which only the avatar click
 * does something.
 */
package com.valranix.inhabitant.module.pagesecond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.utils.UIUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

public class MyEaseChatFragment extends EaseChatFragment {

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getArguments must not be null here; otherwise the getInt call below throws a
    // NullPointerException.
    fragmentArgs = getArguments();
    // 会话类型，可能有单聊、群聊和聊天室
    // 根据聊天类型获取username， 群id或者聊天室id或者环信id
    chatType = fragmentArgs.getInt("chatType", 1);
    // toChatUsername is null when the "userId" extra is missing, and that null would then be
    // passed on to the detail screen.
    toChatUsername = fragmentArgs.getString("userId");
  }

  @Override
  protected void setUpView() {
    super.setUpView();
    titleBar.setRightImageResource(R.drawable.qunmessage);
    titleBar.setRightLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), QunDetailActiovity.class);
        // The chat id goes out under the key "username", not "userId".
        intent.putExtra("username",toChatUsername);
        UIUtils.startActivity(intent);
      }
    });
    setChatFragmentHelper(new EaseChatFragmentHelper() {
      @Override
      public void onSetMessageAttributes(EMMessage message) {

      }

      @Override
      public void onEnterToChatDetails() {

      }

      @Override
      public void onAvatarClick(String username) {
        // The clicked avatar's username is forwarded unchanged to FriendDetailActivity.
        Intent intent = new Intent(getContext(), FriendDetailActivity.class);
        intent.putExtra("username",username);
        UIUtils.startActivity(intent);
      }

      @Override
      public void onAvatarLongClick(String username) {

      }

      @Override
      public boolean onMessageBubbleClick(EMMessage message) {
        return false;
      }

      @Override
      public void onMessageBubbleLongClick(EMMessage message) {

      }

      @Override
      public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
      }

      @Override
      public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null means no custom chat row provider is supplied.
        return null;
      }
    });
  }
}
