/*
 * Callback whose invoke() performs one step on a navigation controller, chosen by the actionId
 * fixed at construction. Depending on that id it pushes one of several singletons, calls
 * controller.d(), navigates Home with options, sets an enabled flag from the back stack, or builds
 * an n8.x_2. Every branch except the default returns Unit.INSTANCE.
 */
package app.nav;

import android.content.Context;

import java.util.Iterator;

import kotlin.Unit;

public final class NavigationAction implements qk.a_2
{
	public final int actionId;
	public final n8.w_2 controller;

	public NavigationAction(n8.w_2 controller, int actionId)
	{
		this.actionId = actionId;
		this.controller = controller;
	}

	@Override
	public final Object invoke()
	{
		// Ids 1, 2, 4, 6, 7, 8, 10 and 11 all just call controller.d(). Ids 0, 3, 5 and 12 pass a
		// singleton to n8.w_2.c with the same third argument, 6.
		switch(actionId)
		{
			case 0:
				SoundVibrationSettings soundVibrationSettings = SoundVibrationSettings.INSTANCE;
				n8.w_2.c(controller, soundVibrationSettings, 6);
				break;

			case 1:
				controller.d();
				break;

			case 2:
				controller.d();
				break;

			case 3:
				AdvancedLedSettings advancedLedSettings = AdvancedLedSettings.INSTANCE;
				n8.w_2.c(controller, advancedLedSettings, 6);
				break;

			case 4:
				controller.d();
				break;

			case 5:
				CameraSetup cameraSetup = CameraSetup.INSTANCE;
				n8.w_2.c(controller, cameraSetup, 6);
				break;

			case 6:
				controller.d();
				break;

			case 7:
				controller.d();
				break;

			case 8:
				controller.d();
				break;

			case 9:
				Home home = Home.INSTANCE;
				NavOptionsAction options = new NavOptionsAction(12);
				NavigationExtensions.navigate(controller, home, options);
				break;

			case 10:
				controller.d();
				break;

			case 11:
				controller.d();
				break;

			case 12:
				AccountGraph accountGraph = AccountGraph.INSTANCE;
				n8.w_2.c(controller, accountGraph, 6);
				break;

			case 13:
				n8.w_2 controller2 = this.controller;
				b.x_2 target = controller2.f;
				// If controller2.g is false, the back stack is not inspected and enabled stays
				// false.
				boolean enabled = false;
				// Enabled only when more than one entry not pointing at an n8.t_2 is on the stack.
				if (controller2.g)
				{
					// Entries whose b is an n8.t_2 are skipped. For example, a stack of one such
					// entry plus two others counts 2, so enabled becomes true; with only one other
					// entry the count is 1 and enabled stays false.
					dk.l_2 backStack = controller2.b.f;
					int count;
					if (backStack != null && backStack.isEmpty())
					{
						count = 0;
					}
					else
					{
						Iterator iterator = backStack.iterator();
						count = 0;
						while(iterator.hasNext())
						{
							if (!(((n8.h_2) iterator.next()).b instanceof n8.t_2) && ++count < 0)
							{
								throw new ArithmeticException("Count overflow has happened.");
							}
						}
					}
					if (count > 1)
					{
						enabled = true;
					}
				}
				target.f(enabled);
				break;

			// Any id outside 0 to 13 returns a fresh n8.x_2 instead of Unit.INSTANCE.
			default:
				n8.w_2 controller3 = this.controller;
				Context context = controller3.a;
				n8.i0_2 provider = controller3.b.s;
				return new n8.x_2();
		}
		return Unit.INSTANCE;
	}
}
