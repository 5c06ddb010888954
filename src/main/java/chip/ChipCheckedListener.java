package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.ChipCheckedCallback;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        // Notifies the callback stored in the chip's j field first, then the listener in its i
        // field. Either one is skipped when null.
        ChipCheckedCallback<Chip> chip_checked_callback = chip.j;
        if (chip_checked_callback != null) {
            chip_checked_callback.onCheckedChanged();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }

    }
}
