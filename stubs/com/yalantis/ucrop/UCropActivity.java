// Stand-in for uCrop's UCropActivity (uCrop is not served): shows a UCropView under the app's id "ucrop".
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;
import com.yalantis.ucrop.view.UCropView;

public class UCropActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UCropView uCropView = new UCropView(this);
        uCropView.setId(getResources().getIdentifier("ucrop", "id", getPackageName()));
        setContentView(uCropView);
    }
}
