/*
 * Base for the article screen's state events, extending StateEvent. The only case shown is the
 * stateless Idle singleton.
 */
package article.screen;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ArticleStatus extends StateEvent {

    public static final class Idle extends ArticleStatus {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public ArticleStatus(DefaultConstructorMarker marker) {
    }
}
