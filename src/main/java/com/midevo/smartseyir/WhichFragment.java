/*
 * Immutable event sent over EventBus that pairs a fragment's toString name with the current search
 * text.
 */
package com.midevo.smartseyir;

public class WhichFragment {
    private String fragmentName;
    private CharSequence text;

    public WhichFragment(String fragmentName, CharSequence text) {
        this.fragmentName = fragmentName;
        this.text = text;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public CharSequence getText() {
        return text;
    }
}
