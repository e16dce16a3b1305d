/*
 * Presenter contract that binds to and releases a view of type V.
 */
package cgg.org.m_gad.base;

public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();

}
