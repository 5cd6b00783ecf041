/*
 * A Runnable that carries a consumer and a result. run sends a fixed opcode to dispatchDeliver,
 * whose case 3141 passes the result to consumer.accept on whichever thread runs the task. Other
 * remainders do nothing, and the outer reference is stored but not read here.
 */
package app.ui;

public class ResultDeliverer implements Runnable {

  public ResultDeliverer(final ResultDispatcher outer, final LocationConsumer consumer, final Object result) {this.outer = outer;this.consumer = consumer;this.result = result;   }

  public final ResultDispatcher outer;
  public final LocationConsumer consumer;
  public final Object result;

  @Override
  public void run() {
    dispatchDeliver(232154);
  }

  private Object dispatchDeliver(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 3141:
        this.consumer.accept(this.result);
        return null;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchDeliver(opcode, args);
  }
}
