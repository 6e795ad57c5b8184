package com.example.search.model;

/** One hot word, or one top site, as the search server lists it. */
public class HotWordInfo {
    public String title;
    public String url;
    public String iconUrl;
    public String imageUrl;
    public String type;
    public String source;
    public String category;
    public String tag;
    public String extra;
}
