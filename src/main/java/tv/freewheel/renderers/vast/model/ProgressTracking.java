/*
 * Models a VAST progress tracking element: the base Tracking parses the shared fields first, then
 * the element's offset attribute is stored.
 */
package tv.freewheel.renderers.vast.model;

import org.w3c.dom.Element;

public class ProgressTracking extends Tracking {
    public String offset;

    @Override
    public void parseElement(Element element) {
        super.parseElement(element);
        // The attribute text is kept unparsed and unvalidated, so any reader of offset must do its
        // own conversion.
        this.offset = element.getAttribute("offset");
    }

    @Override
    public ProgressTracking clone() throws CloneNotSupportedException {
        return (ProgressTracking) super.clone();
    }

    @Override
    public String toString() {
        return String.format("[Tracking %s event=%s skipoffset=%s]",
            super.toString(),
            this.event,
            this.offset
        );
    }
}
