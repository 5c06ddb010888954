// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls;
// not the library's code. The library is not served to this build.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text tab: centred single-line text with 10 dp side padding, drawn in the selected colour
 * while its page is current and in the normal colour otherwise.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int selectedColor;
    private int normalColor;
    private boolean current;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int side = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(side, 0, side, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        if (current) {
            setTextColor(selectedColor);
        }
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        if (!current) {
            setTextColor(normalColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        current = true;
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        current = false;
        setTextColor(normalColor);
    }
}
