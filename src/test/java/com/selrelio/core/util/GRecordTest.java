/*
 * Checks that saving player state through GRecord (record 0) and GRecordOne (record 1) and reading
 * it back restores every changed value. It also checks that a read with nothing saved resets the
 * player to new-player defaults. Before each test, the host starts the screenless
 * GDataTest.DataActivity and the tables are loaded, so the record calls have files and preferences
 * to work on.
 */
package com.selrelio.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GActiveGiftsData;
import com.selrelio.gameLogic.game.GData;
import com.selrelio.gameLogic.game.GDataTest;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlaneData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;

import host.GameHost;

/** Records 0 and 1 on the phone's storage, read back by a fresh load of the tables. */
@RunWith(RobolectricTestRunner.class)
public class GRecordTest {
	@Before
	public void start() {
		// The data-only activity is enough here because records touch storage and tables, not
		// screens; loadDB must come after the start.
		new GameHost().start(GDataTest.DataActivity.class);
		GData.loadDB();
	}

	@Test
	public void bothRecordsBringTheSameStateBack() {
		// Reading before any change gives a known base, as the other test shows that a read with
		// no saved record yields a new player.
		GRecord.readRecord(0, null);
		GRecordOne.readRecord(1, null);
		GPlayData.addCrystal(1234);
		GPlayData.setRank(7);
		GPlayData.setEachRankHighScore(5, 4321);
		GPlayData.setUserName("ace");
		new GPlaneData(2).addLevel();
		GAchieveData.complete(43);
		GUpgradeData.getData(3).levelUp();
		GInitTreeMission.exploitDatas.get(0).addExploitNum();
		GEnergy.setEnergy(77);
		GActiveGiftsData.getActiveGifts("NEWPILOT");
		GMessage.isBuyed[5] = true;
		GPlayData.setDayPay(30);
		GPlayUI.entrygameNum = 9;
		// Captured after addCrystal because the base amount comes from the read, so the total, not
		// 1234, is what must return.
		int crystal = GPlayData.getCrystal();
		GRecord.writeRecord(0, null);
		GRecordOne.writeRecord(1, null);

		// Tables are reloaded and both records reset, and the two fields outside GPlayData are
		// cleared by hand. The asserts below can then only pass if the reads restore each value.
		GData.loadDB();
		GPlayData.newPlayer();
		GPlayData.newRecordOne();
		GMessage.isBuyed[5] = false;
		GPlayUI.entrygameNum = 0;
		GRecord.readRecord(0, null);
		GRecordOne.readRecord(1, null);

		assertEquals(crystal, GPlayData.getCrystal());
		assertEquals(7, GPlayData.getRank());
		assertEquals(4321, GPlayData.getEachRankHighScore(5));
		assertEquals("ace", GPlayData.getUserName());
		assertEquals(2, new GPlaneData(2).getLevel());
		assertTrue(GAchieveData.getData(43).isCompleted());
		assertEquals(1, GUpgradeData.getData(3).getLevel());
		assertEquals(1, GInitTreeMission.exploitDatas.get(0).getNum());
		assertEquals(77, GEnergy.getEnergy());
		// False here means the code already used is remembered across the save and load.
		assertFalse(GActiveGiftsData.getActiveGifts("NEWPILOT"));
		assertTrue(GMessage.isBuyed[5]);
		assertEquals(30, GPlayData.getDayPay());
		assertEquals(9, GPlayUI.entrygameNum);
	}

	@Test
	public void noRecordStartsANewPlayer() {
		// Non-default values are set first, so each assert below proves the read replaced them:
		// rank 1, 2000 crystals, no purchases, no day pay, plane 0 open and plane 1 locked.
		GPlayData.setRank(9);
		GPlayData.addCrystal(5000);
		GAchieveData.complete(7);
		GMessage.isBuyed[0] = true;
		GPlayData.setDayPay(40);
		GRecord.readRecord(0, null);
		GRecordOne.readRecord(1, null);
		assertEquals(1, GPlayData.getRank());
		assertEquals(2000, GPlayData.getCrystal());
		assertFalse(GAchieveData.getData(7).isCompleted());
		assertFalse(GMessage.isBuyed[0]);
		assertEquals(0, GPlayData.getDayPay());
		assertTrue(GPlayData.getIsLocked(1) && !GPlayData.getIsLocked(0));
	}
}
