/*
 * Asks the user for logo text and, once it passes the length check, opens EasyLogoActivity with
 * that text and the item lists held by GetServerItems. onCreate shows a design banner and loads
 * the Facebook-first interstitial, which is shown after each accepted tap. When no category data
 * is present, a connection dialog offers a retry. The retry builds a new GetServerItems with this
 * Activity as its listener, and OnConnected then runs ReadyMadeLogo again.
 */
package com.velvilor.logomakerpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvilor.logomakerpro.AdsLib.AdsHelper;
import com.velvilor.logomakerpro.utility.AppDialogs;
import com.velvilor.logomakerpro.utility.GetServerItems;

public class EasyTextActivity extends AppCompatActivity implements AppDialogs.ConnectionListener, GetServerItems.ServerListener {
    GetServerItems getServerItems;
    EditText editText;
    /**
     * Set to 0 on each accepted tap; OnConnected goes on to ReadyMadeLogo only while it is 0.
     */
    int reconnectState = 0;
    AppDialogs.ConnectionDialog connectionDialog;
    AdsHelper adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_text);

        // Ads
        adsHelper = new AdsHelper(this);
        adsHelper.showBanner(constant_value.fb_designBanner);
        adsHelper.loadfbInterstitialAdfirst();

        // Unlike the instance built on retry, this first one gets no setServerListener call.
        getServerItems = new GetServerItems(EasyTextActivity.this, false);
        editText = findViewById(R.id.user_text);
    }


    public void nextFunc(View view) {

        // Trims one trailing space before the length check. For example, "Logo " becomes "Logo"
        // (length 4) and passes, but "Logo  " loses only one space and becomes "Logo " (length 5).
        if (editText.getText().length() > 0) {
            String lastChar = editText.getText().charAt(editText.length() - 1) + "";
            if (lastChar.equals(" ")) {
                String text = editText.getText().toString();
                text = text.substring(0, text.length() - 1);
                editText.setText(text);
            }

            // Accepts 1 to 15 characters after the trim. A lone " " trims to "" and gets the
            // length toast, not the empty-text toast.
            if (editText.length() > 0 && editText.length() <= 15) {
                ReadyMadeLogo();
                reconnectState = 0;
                // The interstitial is shown after ReadyMadeLogo has either started
                // EasyLogoActivity or opened the connection dialog.
                adsHelper.showfbInterstitialAdfirst();
            } else
                Toast.makeText(this, "Text length should be less than 15", Toast.LENGTH_SHORT).show();


        } else {
            Toast.makeText(this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
        }


    }

    private void ReadyMadeLogo() {
        Bundle bundle = new Bundle();
        // The bundle is filled before the data check below, so when data is missing it is built
        // and then dropped.
        bundle.putStringArray("CATEGORY_NAMES", getServerItems.getCategoryNameList());
        bundle.putIntArray("CATEGORY_LENGTHS", getServerItems.getCategoryLengthList());
        bundle.putString("BACKGROUNDS_NAME", getServerItems.getBackgroundsNameList());
        bundle.putInt("BACKGROUNDS_LENGTH", getServerItems.getBackgroundsLengthList());
        bundle.putString("TEMPLATE_NAME", getServerItems.getTemplateNameList());
        bundle.putInt("TEMPLATE_LENGTH", getServerItems.getTemplateLengthList());


        // Data counts as missing only when both category lists are null; a single null list still
        // starts EasyLogoActivity.
        if (getServerItems.getCategoryLengthList() == null && getServerItems.getCategoryNameList() == null) {
            connectionDialog = new AppDialogs.ConnectionDialog(EasyTextActivity.this, "");
            connectionDialog.setConnectionListener(EasyTextActivity.this);
            if (!EasyTextActivity.this.isFinishing())
                connectionDialog.show();
        } else {

            Intent intent = new Intent(this, EasyLogoActivity.class);
            intent.putExtras(bundle);
            // M_U_T carries the trimmed user text to EasyLogoActivity.
            intent.putExtra("M_U_T", editText.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public void retryListener() {
        connectionDialog.dismiss();
        // A new fetcher replaces the old one, with this Activity registered so that OnConnected or
        // OnServerError follows.
        getServerItems = new GetServerItems(EasyTextActivity.this, true);
        getServerItems.setServerListener(EasyTextActivity.this);
    }

    @Override
    public void closeListener() {
        connectionDialog.dismiss();
    }

    @Override
    public void OnServerError() {
        Toast.makeText(EasyTextActivity.this, "Not connected", Toast.LENGTH_SHORT).show();

        // Reopens the dialog that ReadyMadeLogo created, so the user can retry again.
        if (!EasyTextActivity.this.isFinishing())
            connectionDialog.show();
    }

    @Override
    public void OnConnected() {
        if (reconnectState == 0) {
            ReadyMadeLogo();
        }
    }

}
