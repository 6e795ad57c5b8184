package iconedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.welrovan.os14.launcher.R;

import app.clicks.ClickDispatcher2;

/** A page with one button that opens this app's system details (ClickDispatcher2 kind 19). */
public class AppDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button details = new Button(inflater.getContext());
        details.setText(R.string.app_details);
        details.setOnClickListener(new ClickDispatcher2(this, 19));
        return details;
    }
}
