/*
 * Empty class with no members; nothing here calls or stores anything.
 */
package jp.co.tortanor.honlove.app;

public class DataBindingTriggerClass {
}
