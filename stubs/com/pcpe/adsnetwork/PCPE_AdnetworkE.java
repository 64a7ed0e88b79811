/* Stand-in for the maker's ad-network library (com.pcpe.adsnetwork), which is not served anywhere: only the members the app calls. */
package com.pcpe.adsnetwork;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The exit screen: Exit closes the app, Back to app reopens it from its launcher. */
public class PCPE_AdnetworkE extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("Are you sure want to Exit Application ?");
        layout.addView(message);
        layout.addView(button("Exit", v -> finish()));
        layout.addView(button("Back to app", v -> {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            finish();
        }));
        setContentView(layout);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
