/*
 * Builds an explicit Intent for an activity class and adds that screen's extras, chosen by the
 * class's simple name. A class with no case gets an intent with no extras. AllScreensTest uses it
 * to start every declared screen.
 */
package com.valranix.inhabitant;

import android.app.Activity;
import android.content.Intent;

import com.valranix.inhabitant.bean.RepairBean;
import com.valranix.inhabitant.bean.SocialcircleAttentionBean;
import com.valranix.inhabitant.module.pagethird.ProductFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

/** The extras each screen's callers give it. */
public final class Screens {
    /**
     * Static helpers only; no instances.
     */
    private Screens() {
    }

    public static Intent intentFor(Class<? extends Activity> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // The match is on the simple name, so two activities with the same simple name in
        // different packages would get the same extras.
        switch (cls.getSimpleName()) {
            case "CommonActivity":
                // The fragment's Class object goes in as a Serializable extra, next to its title
                // string.
                intent.putExtra("fragment", ProductFragment.class);
                intent.putExtra("fragmenttitle", "我的帖子");
                break;
            case "UpVersionActivity":
                intent.putExtra("url", "http://update.example:8080/fwt.apk");
                break;
            case "RepairDetailActivity":
                // The bean is built with two strings for title and text, a time string and two
                // trailing zeros.
                intent.putExtra("data", new RepairBean("水管漏水", "厨房水管漏水", "2026-12-01 10:00", 0, 0));
                break;
            case "ScanResultActivity":
                intent.putExtra("result", "http://charge.example/pile?id=A0815");
                break;
            case "ChatActivity":
                intent.putExtra("userId", "demo_user");
                intent.putExtra("chatType", 1);
                break;
            case "AttentionDetailActivity":
                // The post is built field by field, with images and the avatar taken from the
                // app's own mipmap resources.
                SocialcircleAttentionBean post = new SocialcircleAttentionBean();
                post.setNickname("王阿姨");
                post.setTitle("小区花园");
                post.setContent("花园的月季开了");
                post.setTime("12-01");
                post.setHeadimagid(R.mipmap.attention_head1);
                post.setImages(new ArrayList<>(Arrays.asList(R.mipmap.attention_image1)));
                intent.putExtra("content", post);
                break;
            case "ComplaintDetailActivity":
            // Both detail screens get the same title, time and content strings.
            case "MessageDetailActivity":
                intent.putExtra("title", "停车位被占");
                intent.putExtra("time", "2026-12-01");
                intent.putExtra("content", "3号楼前车位长期被占");
                break;
            case "ImagePagerActivity":
            case "ImagePagerDeleteActivity":
                // Two image paths plus index 1, which points at the second entry of image_urls.
                intent.putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")));
                intent.putExtra("image_index", 1);
                break;
            case "WebViewActivity":
                intent.putExtra("url", "about:blank");
                break;
            // Every other class falls through with the bare explicit intent.
            default:
        }
        return intent;
    }
}
