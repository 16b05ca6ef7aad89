package com.midevo.smartseyir;

public class WhichFragment {
    private String fragmentName;
    private CharSequence text;

    public WhichFragment(String fragmentName, CharSequence text) {
        this.fragmentName = fragmentName;
        this.text = text;
    }

    public String getS() {
        return fragmentName;
    }

    public CharSequence getS2() {
        return text;
    }
}
