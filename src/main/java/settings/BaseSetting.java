package settings;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the settings screens; their back button closes them (ActionClickListener kind 1). */
public class BaseSetting extends AppCompatActivity {
}
