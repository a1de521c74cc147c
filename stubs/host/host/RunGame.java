// Stands in for the phone's launcher: starts the game's activity through GameHost and plays a
// script of steps. Run it with: mvn -q test -Dtest=RunGame -Dsteps=<file> [-Dactivity=<class>]
// Steps, one a line, # starts a comment: frames N | until SCREEN N (at most N frames) | tap X Y | drag X1 Y1 X2 Y2 N | back
// | press ok/cancel/neutral/<button text> (the Android dialog on top) | type N TEXT (its N-th field)
// | config KEY VALUE (a channel setting of the SDK stand-in, as another channel would give it)
// | seed N (the game's random numbers start again from N, so a level plays the same each run)
// | pref NAME KEY VALUE (a string kept on the phone, as libGDX's Preferences NAME keep it; before the game loads, a saved game)
// | labels (prints the texts of the labels and the numbers of the number sprites that show on the stage)
package host;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.GStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class RunGame {
	@Test
	public void run() throws Exception {
		GameHost host = new GameHost();
		// Not initialized here: GameHost.start turns libGDX's native loading off before the activity's class loads.
		Activity activity = host.start(Class.forName(System.getProperty("activity", "com.selrelio.raiden.DIANL"), false,
				RunGame.class.getClassLoader()).asSubclass(Activity.class));
		int n = 0;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			String step = line.replaceFirst("#.*", "").trim();
			if (step.isEmpty())
				continue;
			String[] words = step.split("\\s+");
			switch (words[0]) {
			case "config":
				System.setProperty("sgunity." + words[1], words[2]);
				break;
			case "pref":
				activity.getSharedPreferences(words[1], 0).edit().putString(words[2], words[3]).commit();
				break;
			case "seed":
				MathUtils.random.setSeed(Long.parseLong(words[1]));
				break;
			case "frames":
				host.frames(Integer.parseInt(words[1]));
				break;
			case "until":
				host.until(words[1], Integer.parseInt(words[2]));
				break;
			case "tap":
				host.tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				break;
			case "drag":
				host.drag(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
						Integer.parseInt(words[4]), Integer.parseInt(words[5]));
				break;
			case "press":
				host.press(step.substring(6).trim());
				break;
			case "type":
				host.type(Integer.parseInt(words[1]), words.length > 2 ? words[2] : "");
				break;
			case "back":
				host.back();
				break;
			case "labels":
				System.out.println("  shows:" + shown(GStage.getStage().getRoot(), new StringBuilder()));
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			android.app.Dialog dialog = host.dialog();
			System.out.println("step " + ++n + " " + step + " -> " + host.currentScreen()
					+ (dialog == null ? "" : " + dialog open"));
		}
	}

	/** The texts of the visible labels and number sprites under actor, in drawing order. */
	private static StringBuilder shown(Actor actor, StringBuilder out) {
		if (!actor.isVisible())
			return out;
		if (actor instanceof Label)
			out.append(" [").append(((Label) actor).getText()).append(']');
		if (actor instanceof GNumSprite) {
			String glyphs = ReflectionHelpers.getField(actor, "glyphs");
			out.append(" #");
			for (int cell : (int[]) ReflectionHelpers.getField(actor, "shown"))
				out.append(glyphs.charAt(cell));
		}
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				shown(child, out);
		return out;
	}
}
