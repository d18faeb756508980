package app.dispatch;

import java.util.List;

import app.events.EventChannel;
import app.player.ui.RecordingsScreenKt;
import kotlin.Unit;
import z0.d5_2;
import z0.g5_2;
import z0.p4_2;
import z0.q4_2;

/**
 * One class stands for six composable call sites. Each constructor fixes kind, and invoke() casts
 * the generic fields back by kind.
 */
public final class ContentLambda implements qk.p_2 {
   // selects which composable call invoke() performs
   public final int kind;
   public final Object primary;
   public final boolean flag;
   public final Object secondary;
   public final Object tertiary;
   public final Object extra;
   /**
    * Field roles vary by kind: for kinds 1 and 2 content holds a qk.a_2 callback, and for the
    * others a k1.d_2.
    */
   public final kotlin.Function content;
   /**
    * Stored once from the caller and reused unchanged on every invoke().
    */
   public final int changed;

   /**
    * In each constructor, parameter order follows the argument order of the call its kind makes in
    * invoke(), so reorder both together.
    */
   public ContentLambda(String primary, boolean flag, y.c_2 secondary, q1.p_2 tertiary, qk.q_2 extra, qk.a_2 content, int changed) {
      this.kind = 2;
      this.primary = primary;
      this.flag = flag;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   public ContentLambda(List primary, qk.l_2 secondary, q1.p_2 tertiary, qk.l_2 extra, boolean flag, qk.a_2 content, int changed) {
      this.kind = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.extra = extra;
      this.flag = flag;
      this.content = content;
      this.changed = changed;
   }

   public ContentLambda(q1.p_2 primary, qk.a_2 secondary, boolean flag, x1.h0_2 tertiary, z0.t0_2 extra, k1.d_2 content, int changed) {
      this.kind = 3;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
      this.tertiary = tertiary;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   public ContentLambda(q1.p_2 primary, q4_2 secondary, boolean flag, EventChannel tertiary, k1.d_2 content, k1.d_2 extra, int changed) {
      this.kind = 4;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
      this.tertiary = tertiary;
      this.content = content;
      this.extra = extra;
      this.changed = changed;
   }

   /**
    * Kinds 0 and 5 both take q3.b0_2 first; the two overloads differ by the type of the second
    * parameter.
    */
   public ContentLambda(q3.b0_2 primary, g5_2 secondary, hn.b0_2 tertiary, boolean flag, c1.a1_2 extra, k1.d_2 content, int changed) {
      this.kind = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flag = flag;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   public ContentLambda(q3.b0_2 primary, k1.d_2 content, g5_2 secondary, q1.p_2 tertiary, boolean flag, k1.d_2 extra, int changed) {
      this.kind = 5;
      this.primary = primary;
      this.content = content;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flag = flag;
      this.extra = extra;
      this.changed = changed;
   }

   /**
    * The casts below fail only if kind and field types disagree, and each constructor sets both
    * together.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         q3.b0_2 target = (q3.b0_2)this.primary;
         g5_2 state = (g5_2)this.secondary;
         hn.b0_2 coroutineScope = (hn.b0_2)this.tertiary;
         c1.a1_2 holder = (c1.a1_2)this.extra;
         k1.d_2 body = (k1.d_2)this.content;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         // In every case, changedArg is only checked to be a non-null Integer. The call always
         // gets this.changed with bit 0 set, passed through J; for example, changed 6 becomes 7
         // before J.
         int flags = c1.v_2.J(this.changed | 1);
         a1.l_2.c(target, state, coroutineScope, this.flag, holder, body, composer, flags);
         break;
      }
      case 1: {
         List items = (List)this.primary;
         qk.l_2 onSelect = (qk.l_2)this.secondary;
         q1.p_2 modifier = (q1.p_2)this.tertiary;
         qk.l_2 onAction = (qk.l_2)this.extra;
         qk.a_2 onDismiss = (qk.a_2)this.content;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c1.v_2.J(this.changed | 1);
         RecordingsScreenKt.recordingsContent(items, onSelect, modifier, onAction, this.flag, onDismiss, composer, flags);
         break;
      }
      case 2: {
         String text = (String)this.primary;
         y.c_2 colors = (y.c_2)this.secondary;
         q1.p_2 modifier = (q1.p_2)this.tertiary;
         qk.q_2 slot = (qk.q_2)this.extra;
         qk.a_2 onClick = (qk.a_2)this.content;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c1.v_2.J(this.changed | 1);
         y.f_2.c(text, this.flag, colors, modifier, slot, onClick, composer, flags);
         break;
      }
      case 3: {
         q1.p_2 modifier = (q1.p_2)this.primary;
         qk.a_2 onClick = (qk.a_2)this.secondary;
         x1.h0_2 shape = (x1.h0_2)this.tertiary;
         z0.t0_2 colors = (z0.t0_2)this.extra;
         k1.d_2 body = (k1.d_2)this.content;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c1.v_2.J(this.changed | 1);
         z0.e_2.f(modifier, onClick, this.flag, shape, colors, body, composer, flags);
         break;
      }
      case 4: {
         q1.p_2 modifier = (q1.p_2)this.primary;
         q4_2 state = (q4_2)this.secondary;
         EventChannel channel = (EventChannel)this.tertiary;
         k1.d_2 body = (k1.d_2)this.content;
         k1.d_2 trailing = (k1.d_2)this.extra;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c1.v_2.J(this.changed | 1);
         p4_2.c(modifier, state, this.flag, channel, body, trailing, composer, flags);
         break;
      }
      // Kind 5 lands here. Constructors only ever set kind to 0 through 5, so no other value
      // reaches this branch.
      default: {
         q3.b0_2 target = (q3.b0_2)this.primary;
         k1.d_2 body = (k1.d_2)this.content;
         g5_2 state = (g5_2)this.secondary;
         q1.p_2 modifier = (q1.p_2)this.tertiary;
         k1.d_2 trailing = (k1.d_2)this.extra;
         c1.u_2 composer = (c1.u_2)composerArg;
         ((Integer)changedArg).getClass();
         int flags = c1.v_2.J(this.changed | 1);
         d5_2.b(target, body, state, modifier, this.flag, trailing, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
