package com.example.search;

/** The search module's binding mapper: its page uses a view binding (ActivitySearchBinding), so it knows no layout. */
public class DataBinderMapperImpl extends com.da.config.DataBinderMapperImpl {
}
