/*
 * One callback per detected scheme kind. Each passes a string taken from the scheme, and the link
 * kind also passes an int type.
 */
package jp.co.tortanor.honlove.app.listeners;

public interface WebSchemeListener {
    void onGoodsSchemeDetected(String goodsId);
    void onJanSchemeDetected(String janCode);
    void onIsbnSchemeDetected(String isbn);
    void onLinkSchemeDetected(int linkType, String info);
    void onActionSchemeCopyDetected(String copyText);
}
