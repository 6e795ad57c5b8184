package weather;

import java.util.ArrayList;

/** The weather that a weather widget shows and stores: the texts, icon and background of now. */
public class WeatherInfo {
    public String temperatureText;
    public int iconRes;
    public int code;
    public int backgroundRes;
    public String title;
    public String subtitle;
    public ArrayList hourlyList = new ArrayList();
    public ArrayList dailyList = new ArrayList();
}
