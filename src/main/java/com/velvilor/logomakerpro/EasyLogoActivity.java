package com.velvilor.logomakerpro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the logo editor, which is not part of this code: it opens with the item lists and the
 * user's text (M_U_T) that EasyTextActivity hands on, and shows the text as its title.
 */
public class EasyLogoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("M_U_T"));
    }
}
