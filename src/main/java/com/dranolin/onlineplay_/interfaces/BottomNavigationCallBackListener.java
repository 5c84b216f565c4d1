/*
 * Callback for a bottom navigation tap, passing the index of the item that was tapped.
 */
package com.dranolin.onlineplay_.interfaces;

public interface BottomNavigationCallBackListener {
    void onItemClick(int position);
}
