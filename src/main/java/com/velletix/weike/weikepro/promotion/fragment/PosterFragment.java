/*
 * Shows the poster for one ad position and lets the user save or share it. Each onCreateView binds
 * both buttons and calls publishPoster, which shows the host's loading view and posts the position
 * id, with PosterDataCallback handling the reply. Each button downloads imageUrl with
 * FileDownloader to a new file and passes the result to PosterSaveCallback or PosterShareCallback.
 * The host must be a SpreadTreasureActivity, because getActivity() is cast to it.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.a.a.a.au;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.download.FileDownloader;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;
import com.velletix.weike.weikepro.promotion.model.PublishAdvData;
import com.velletix.weikepro.R;

@SuppressLint("ValidFragment")
public class PosterFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private String positionId;
    private Button shareButton;
    private Button saveButton;
    ImageView posterImage;
    String imageUrl;

    /**
     * The position id arrives only through this constructor. There is no no-arg constructor for
     * the framework to call.
     */
    public PosterFragment(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across rebuilds. It is first detached from any old parent, because
        // a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_poster, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        posterImage = (ImageView) rootView.findViewById(R.id.poster_image);
        saveButton = (Button) rootView.findViewById(R.id.poster_save_to_photo_btn);
        shareButton = (Button) rootView.findViewById(R.id.poster_share_weixin_btn);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Runs on every view creation, so each rebuild of the view sends a new publish request.
        publishPoster();
        return rootView;
    }

    private void publishPoster() {
        ((SpreadTreasureActivity) getActivity()).showLoading();
        au params = new au();
        params.a("position_id", positionId);
        HttpHelper.requestWithModel(getActivity(), 2, "http://m.app.example/reseller/adv/publish", params, new PosterDataCallback(
                this), PublishAdvData.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.poster_save_to_photo_btn:
                if (!TextUtils.isEmpty(imageUrl)) {
                    ((SpreadTreasureActivity) getActivity()).showLoading();
                    // The file name is the current time in milliseconds followed by the text after
                    // imageUrl's last slash. For example, a link ending in /b.jpg at time
                    // 1700000000000 gives 1700000000000b.jpg, so repeated saves get distinct
                    // names. If there is no slash, the index is -1, so the whole URL is used.
                    String imagePath = WeiKeApplication.imageDir + System.currentTimeMillis()
                            + imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                    new FileDownloader(imageUrl, imagePath, new PosterSaveCallback(this)).start();
                }
                break;

            case R.id.poster_share_weixin_btn:
                // Nothing happens, and no loading view appears, until imageUrl holds a non-empty
                // value.
                if (TextUtils.isEmpty(imageUrl)) break;
                ((SpreadTreasureActivity) getActivity()).showLoading();
                String targetFilePath = WeiKeApplication.imageDir + System.currentTimeMillis()
                        + imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                new FileDownloader(imageUrl, targetFilePath, new PosterShareCallback(this)).start();
                break;

            default:
                break;
        }

    }
}
