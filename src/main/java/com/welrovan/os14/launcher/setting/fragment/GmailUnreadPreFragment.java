package com.welrovan.os14.launcher.setting.fragment;

import androidx.fragment.app.Fragment;

/**
 * The launcher setting that shows unread Gmail counts on the Gmail icon.
 */
public class GmailUnreadPreFragment extends Fragment {
}
