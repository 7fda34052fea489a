/*
 * Inflates activity_mapsec, then attaches a click listener to the help view that starts mapthird
 * with an explicit intent on each tap.
 */
package com.lantavel.mapview.livemapsguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Second screen. Its button opens the help screen mapthird.
 */
public class mapsec extends AppCompatActivity {
    Button help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapsec);
        // Must follow setContentView; before it, findViewById returns null and the
        // setOnClickListener call would throw.
        help=findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mapsec.this,mapthird.class);
                startActivity(intent);
            }
        });
    }
}
