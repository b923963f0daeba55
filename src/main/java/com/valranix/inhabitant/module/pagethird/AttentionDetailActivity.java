/*
 * Shows one post in full, taken from the Intent extra content, together with comment entries in a
 * vertical RecyclerView. Item type 0 renders the post itself: author, time, avatar, text, a nested
 * image list that opens a full-screen pager, and a follow toggle tracked in isLike. The other item
 * types render fixed comment rows whose reply icons, like the bottom entry bar, open
 * showEvaluatePopup. That popup raises the keyboard, colours the send label by whether any
 * non-blank text was typed, and hides the keyboard again when it is dismissed.
 */
package com.valranix.inhabitant.module.pagethird;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewAdapter;
import com.valranix.inhabitant.adapter.CommonRecyclerViewHolder;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.module.main.ImagePagerActivity;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.CommonPopupWindow;
import com.valranix.inhabitant.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注详情
 */

public class AttentionDetailActivity extends BaseActivity {
    /**
     * Set in initData from the launching Intent and read by the type-0 row on every bind.
     */
    private SocialcircleAttentionBean socialcircleAttentionBean;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.title_middle)
    TextView titleMiddle;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_checkbox)
    CheckBox imageCheckbox;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.et_edittext)
    TextView etEdittext;
    /**
     * Supplies the RecyclerView's entries. convert ignores the string values, so only the number
     * of entries matters.
     */
    private List<String> listdataRecycle = new ArrayList<>();

    @Override
    protected void initView() {
        titleMiddle.setText("正文");
        ViewUtils.setOnClickListeners(this, imageBack, imageShare, etEdittext);
    }

    @Override
    protected void initData() {
        // Precondition: the launching Intent must carry a SocialcircleAttentionBean under the key
        // content, because the type-0 row dereferences it directly.
        socialcircleAttentionBean = (SocialcircleAttentionBean) getIntent().getSerializableExtra("content");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
        DividerItemDecoration itemDivider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        recycleview.addItemDecoration(itemDivider);
        recycleview.setFocusable(false);

        //收藏
        imageCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    UIUtils.showToast("已收藏");
                } else {
                    UIUtils.showToast("取消收藏");
                }
            }
        });


        setAdapterevaluate();
    }

    private void setAdapterevaluate() {
        CommonRecyclerViewAdapter<String> myadapter;
        // Three empty strings give the adapter three entries; convert handles types 0, 1 and 2.
        listdataRecycle.add("");
        listdataRecycle.add("");
        listdataRecycle.add("");

        myadapter = new CommonRecyclerViewAdapter<String>(this, listdataRecycle) {

            private ListView lv_listview;
            private TextView tvAdd;

            @Override
            public int getLayoutViewId(int itemType) {
                // Type 0 uses the post layout and any other type uses the comment layout, which
                // the fixed comment rows share.
                switch (itemType) {
                    case 0:
                        return R.layout.layout_attention_content;
                    default:
                        return R.layout.item_attention_evauate;
                }
            }

            @Override
            public void convert(CommonRecyclerViewHolder holder, String data, int position) {
                switch (getItemType(position)) {
                    case 0:
                        holder.setText(R.id.tv_name, socialcircleAttentionBean.getNickname());
                        holder.setText(R.id.tv_time, socialcircleAttentionBean.getTime());
                        holder.setImage(R.id.head_view, socialcircleAttentionBean.getHeadimagid());
                        // The title and the body are both filled from getContent.
                        holder.setText(R.id.tv_title, socialcircleAttentionBean.getContent());
                        holder.setText(R.id.tv_content, socialcircleAttentionBean.getContent());

                        lv_listview = holder.getView(R.id.lv_listview);
                        lv_listview.setFocusable(false);
                        // The image items are Integers that are passed to setImageResource, so
                        // getImages must hold drawable resource ids.
                        lv_listview.setAdapter(new CommonAdapter<Integer>(AttentionDetailActivity.this, socialcircleAttentionBean.getImages(), R.layout.item_imageview) {
                            @Override
                            public void convert(ViewHolder holder, Integer item, int i) {
                                ImageView imageView = holder.getView(R.id.iv_image);
                                // Gives each image at least 500 pixels of height, however small
                                // the drawable is.
                                imageView.setMinimumHeight(500);
                                imageView.setImageResource(item);
                            }
                        });

                        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                ArrayList<String> imagedata = new ArrayList<>();
                                for (int j = 0; j < socialcircleAttentionBean.getImages().size(); j++) {
                                    imagedata.add("android.resource://" + getPackageName() + "/" + socialcircleAttentionBean.getImages().get(j));
                                }
                                imageBrower(i, imagedata);
                            }
                        });

                        //关注
                        tvAdd = holder.getView(R.id.tv_add);
                        // isLike starts false, so the first tap switches to the followed look
                        // (grey text and the b6 background) and the next tap switches back to the
                        // theme-coloured follow look.
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isLike = !isLike;
                                if (isLike) {
                                    tvAdd.setText("已关注");
                                    tvAdd.setTextColor(getResources().getColor(R.color.text_gray9));
                                    tvAdd.setBackground(getResources().getDrawable(R.drawable.bgwhite_oval_b6));
                                } else {
                                    tvAdd.setText("关注");
                                    tvAdd.setTextColor(getResources().getColor(R.color.themcolor));
                                    tvAdd.setBackground(getResources().getDrawable(R.drawable.bgwhite_oval_themcolor));
                                }
                            }
                        });
                        break;
                    case 1:
                        // Comment rows show fixed text and a fixed mipmap avatar, and do not read
                        // the post.
                        holder.setText(R.id.tv_name, "一直迷路的秘密哈");
                        holder.setText(R.id.tv_time, "09-25 13:00");
                        holder.setImage(R.id.head_view, R.mipmap.attention_head1);
                        holder.setText(R.id.tv_contentevaluate, "示例公司真是太好了,小区问题有地方反馈了");
                        ImageView iv_evaluate = holder.getView(R.id.iv_evaluate);
                        iv_evaluate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The hint passed here becomes the popup input's hint, showing
                                // whom the reply is addressed to.
                                showEvaluatePopup("回复:一直迷路的秘密哈");
                            }
                        });
                        break;
                    case 2:
                        holder.setText(R.id.tv_name, "那个夏天");
                        holder.setText(R.id.tv_time, "09-25 11:00");
                        holder.setImage(R.id.head_view, R.mipmap.attention_head2);
                        holder.setText(R.id.tv_contentevaluate, "回复@迷路的咪咪鼠:你说的太好了,忍不住给你鼓掌");
                        ImageView iv_evaluate1 = holder.getView(R.id.iv_evaluate);
                        iv_evaluate1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showEvaluatePopup("回复:那个夏天");
                            }
                        });
                        break;

                }
            }
        };

        myadapter.setOnRecyclerViewItemClickListener(new CommonRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        recycleview.setAdapter(myadapter);

    }

    /***
     * 图片浏览器
     */
    protected void imageBrower(int imageIndex, ArrayList<String> imageUrls) {
        // ImagePagerActivity receives the URL list under image_urls and the start position under
        // image_index.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", imageIndex);
        UIUtils.startActivity(intent);
    }

    /**
     * Follow state for the post header. It is shared by every bind of the type-0 row and is not
     * saved when the screen closes.
     */
    private boolean isLike;

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.et_edittext:
                // The bottom bar is a TextView that only opens the popup, with a generic comment
                // hint; the real input lives in the popup.
                showEvaluatePopup("写评论");
                break;
            case R.id.image_share:

                UIUtils.showToast("分享");

                break;
        }

    }

    private void showEvaluatePopup(String edithinttext) {
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it raises the keyboard when the
        // keyboard is down.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        CommonPopupWindow window = new CommonPopupWindow(this, R.layout.popup_wvaluate);
        // The popup's input and send label are found inside the view that CommonPopupWindow
        // inflated from popup_wvaluate, not in the activity layout.
        final View menuView = window.getMenuView();
        final EditText et_edittext = (EditText) menuView.findViewById(R.id.et_edittext);
        et_edittext.setHint(edithinttext);
        final TextView tv_send = (TextView) menuView.findViewById(R.id.tv_send);
        // commonTitle only supplies the window; Gravity.BOTTOM with zero offsets pins the popup to
        // the bottom edge.
        window.showAtLocation(commonTitle, Gravity.BOTTOM, 0, 0);
        et_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The check uses trimmed text, so input made only of spaces, such as "  ", leaves
                // the send label grey, and any visible character turns it to the theme colour.
                if (!TextUtils.isEmpty(charSequence.toString().trim()) && charSequence.toString().trim().length() > 0) {
                    tv_send.setTextColor(getResources().getColor(R.color.themcolor));
                } else {
                    tv_send.setTextColor(getResources().getColor(R.color.text_gray9));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping send only closes the popup; the typed text is not read.
                window.dismiss();
            }
        });

        //弹窗消失时隐藏软键盘
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                HideKeyboard(et_edittext);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagethird_attentiondetail;
    }



}
