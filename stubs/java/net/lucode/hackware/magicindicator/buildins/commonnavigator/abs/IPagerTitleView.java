// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab of a CommonNavigator; the navigator tells it when it becomes or stops being the
 * current page.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
