package jp.co.tortanor.honlove.app.listeners;

/**
 * 単一値のPickerDialogを表示させる際に使用するInterface
 */
public interface SingleUnSelectablePickerDialogFragmentListener extends SinglePickerDialogFragmentListener{

    /**
     * 未選択にボタンが押された時
     */
    void onSinglePickerUnselected();
}
