// Stand-in for the Play services base class of ApiCallQueue (renamed as app.play.services.ActivityAction).
package app.play.services;

public abstract class ActivityAction {
}
