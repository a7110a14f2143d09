/*
 * Parcelable copy of Order with estimate and session, moved by Parceler through its getters and
 * setters.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import org.parceler.Parcel;

/**
 * 注文データオブジェクト(Parcelable).
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderParcelable {

    private int estimate;
    private String session;

    public int getEstimate() {
        return estimate;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Copies both fields from order, which must be non-null.
     */
    public static OrderParcelable fromOrder(Order order) {
        OrderParcelable parcelable = new OrderParcelable();
        parcelable.estimate = order.getEstimate();
        parcelable.session = order.getSession();
        return parcelable;
    }

    /**
     * Returns a new, unmanaged Order created with new rather than through Realm.
     */
    public Order toOrder() {
        Order order = new Order();
        order.setEstimate(estimate);
        order.setSession(session);
        return order;
    }
}
