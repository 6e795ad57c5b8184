package com.midelor.freestyle.bean;

import java.io.Serializable;

/** One style of the free-style widget. */
public class FreeStyleItemBean implements Serializable {
    public String name;
    public int pattern;
}
