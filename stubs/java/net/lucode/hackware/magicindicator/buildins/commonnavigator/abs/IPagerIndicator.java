// Stand-in for MagicIndicator (not served here): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/** Drawn over the titles; follows the current page (position + offset towards the next). */
public interface IPagerIndicator {
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
