package jp.co.tortanor.honlove.app.listeners;

/**
 * 単一値のPickerDialogを表示させる際に使用するInterface
 */
public interface SinglePickerDialogFragmentListener {

    /**
     * 選択肢を選択した時
     * @param index 対応する配列のindex
     */
    void onSinglePickerSelected(int index);

    /**
     * PickerDialogのキャンセルボタンが押された時
     */
    void onSinglePickerCanceled();
}
