/*
 * Opens BoxCropPictureActivity from the poster screen, forwarding the magicbox_code and note
 * extras that the poster activity was itself started with, so the crop screen works on the same
 * box and note.
 */
package com.velletix.weike.weikepro.box.activity;

import android.content.Intent;
import android.view.View;

class PosterCropClickListener implements View.OnClickListener {
    final BoxPosterActivity posterActivity;

    PosterCropClickListener(BoxPosterActivity activity) {
        this.posterActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(posterActivity, BoxCropPictureActivity.class);

        intent.putExtra("magicbox_code",
                posterActivity.getIntent().getStringExtra("magicbox_code"));
        intent.putExtra("note",
                posterActivity.getIntent().getStringExtra("note"));
        posterActivity.startActivity(intent);
    }
}
