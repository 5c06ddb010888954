// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Where one tab sits inside the navigator's row, in pixels: its whole box, and the horizontal span
 * of its content (the text of a text tab).
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;
}
