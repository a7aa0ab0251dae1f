/*
 * Shows the QR code for one ad position and saves it on request. Each onCreateView binds the save
 * button and calls publishQrCode, which shows the SpreadTreasureActivity loading view and posts
 * the position id. QRCodeRequestCallback then hides the loading view, fills qrCodeUrl and loads
 * the image. The save button hands the download to SaveQrCodeTask, which reads qrCodeUrl from this
 * fragment.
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
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.promotion.activity.SpreadTreasureActivity;
import com.velletix.weikepro.R;

@SuppressLint("ValidFragment")
public class QRCodeFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private String positionId;
    private Button saveButton;
    ImageView qrCodeImage;
    /**
     * Stays null until a reply passes QRCodeRequestCallback's checks. It is set to an empty string
     * when that reply has no link.
     */
    String qrCodeUrl;

    public QRCodeFragment(String id) {
        this.positionId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_qrcode, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        qrCodeImage = (ImageView) rootView.findViewById(R.id.qr_code);
        saveButton = (Button) rootView.findViewById(R.id.save_to_photo);
        saveButton.setOnClickListener(this);
        publishQrCode();
        return rootView;
    }

    private void publishQrCode() {
        au params = new au();
        params.a("position_id", positionId);
        ((SpreadTreasureActivity) getActivity()).showLoading();
        // Uses HttpHelper.request instead of requestWithModel, so the callback receives the raw
        // response and parses the JSON itself.
        HttpHelper.request(getActivity(), 2, "http://m.app.example/reseller/adv/publish", params, new QRCodeRequestCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_to_photo:
                // A save is ignored while qrCodeUrl is null or empty, so no download starts before
                // the link arrives.
                if(!TextUtils.isEmpty(qrCodeUrl)){
                    ((SpreadTreasureActivity)getActivity()).showLoading();
                    new SaveQrCodeTask(this).execute();
                }
                break;
        }
    }

}
