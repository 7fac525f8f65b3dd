package app.calroren.photoframe.weddingphotoframe;

// Request errors are ignored.
final class EmptyResponseListener implements c.b.a.r.a_2{
    /**
     * The error is dropped, so the caller gets no retry and no message.
     */
    @Override
    public void a(c.b.a.w error) {

    }
}
