package panel;

/** A control-center panel's holder; its refresh button has the controller reload it (ClickDispatcher2 kind 15). */
public final class PanelHolder {
    public Controller controller;

    public interface Controller {
        void refresh();
    }
}
