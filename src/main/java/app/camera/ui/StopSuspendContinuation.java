/*
 * Keeps label and result while suspended inside SettingsStateMapper.emit; invokeSuspend stores the
 * resumed value, sets bit 31 of label and calls emit again with null and itself.
 */
package app.camera.ui;

public final class StopSuspendContinuation extends ik.c_2
{
  public int label;
  public Object result;
  public final app.mapping.SettingsStateMapper viewModel;

  public StopSuspendContinuation(app.mapping.SettingsStateMapper viewModel, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    label |= 0x80000000;
    return viewModel.emit(null, this);
  }
}
