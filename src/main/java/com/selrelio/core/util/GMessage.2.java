package com.selrelio.core.util;

/**
 * 短信支付类
 */
public class GMessage {

	static {
		// sendST：0 发送失败，1 发送成功，处理后复位为 -1
		GStage.registerUpdateService("messageUpdate", new GStage.GUpdateService() {
			// Runs on every stage update. It is the only path from a stored send result to
			// sendFail or sendSuccess, so those handlers always run inside this update loop, never
			// where sendST was written.
			@Override
			public boolean update(float delta) {
				// Only 0 and 1 reach a handler. Any other value, including the idle -1, is ignored
				// and then overwritten below.
				switch (GMessage.sendST) {
				case 0:
					GMessage.sendFail();
					break;
				case 1:
					GMessage.sendSuccess();
					break;
				default:
					break;
				}
				// The reset happens on every pass, not only after a handled case. Each result
				// therefore fires once, and the next update sees -1 and does nothing.
				GMessage.sendST = -1;
				return false;
			}
		});

		// 各渠道计费点与价格表
		PAYCODE_SGLT2 = new String[] { "raiden_1", "raiden_2", "raiden_3", "raiden_4", "raiden_5", "raiden_6", "", "", "",
				"", "", "", "raiden_7", "raiden_7", "raiden_7", "raiden_8", "raiden_12", "raiden_10", "raiden_11",
				"raiden_12", "", "", "", "raiden_13", "raiden_14" };
		// Every item table below uses the same item index. For example, BUY_NAME puts opening the
		// advanced features at 0 (price 4), revive at 4 (price 2), one gift at 12–14 (price 15
		// each), the 29 gift at 15 and the low-priced starter pack at 16. Tables differ in length,
		// so an index must be below the length of the table the active channel reads.
		// BUY_PRICE_baidu has 22 entries, so index 23 (first revive) is outside it.
		BUY_PRICE_huawei = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// Same as BUY_PRICE_huawei except index 16, which is "0.01" here against "0.10" there.
		// BUY_PRICE_huawei2 and BUY_PRICE_VIVO2 equal this table, and BUY_PRICE_kupai,
		// BUY_PRICE_VIVO and BUY_PRICE_VIVO1 equal BUY_PRICE_huawei.
		BUY_PRICE_huawei1 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_huawei2 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_kupai = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// 26 entries, matching BUY_NAME_anzhi one to one; index 23 (first revive) costs 0.1 and 24
		// (deluxe revive) costs 8. 0.01F and 0.1F are not exact in binary floating point.
		// Converting them to hundredths needs rounding, because truncating a product just below an
		// integer loses one unit.
		BUY_PRICE_anzhi = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 15.0F,
				15.0F, 15.0F, 29.0F, 0.01F, 10.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.1F, 8.0F, 0.0F };
		// An int table cannot hold the fractional price of index 16, so it stores 0 there.
		// BUY_PRICE_baidu stores 1 at the same index. This table has 30 entries, more than
		// BUY_NAME_jinli's 27.
		BUY_PRICE_jinli = new int[] { 4, 4, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 15, 15, 15, 29, 0, 10, 5, 12, 8, 23, 0, 0, 8, 0,
				10, 0, 0, 0 };
		BUY_PRICE_VIVO = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_VIVO2 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_VIVO1 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_Friend = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 15.0F,
				29.0F, 29.0F, 29.0F, 0.1F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1F, 8.0F };
		// Values are 100 times those of the other int tables. For example, index 0 is 400 here
		// against 4 in BUY_PRICE, and index 12 is 1500 against 15.
		BUY_PRICE_360 = new int[] { 400, 400, 200, 200, 200, 200, 0, 0, 0, 0, 0, 0, 1500, 1500, 1500, 3000, 100, 1000,
				500, 500, 0, 0 };
		BUY_PRICE_baidu = new int[] { 4, 4, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 15, 15, 15, 29, 1, 10, 5, 5, 0, 0 };
		// 32 entries, the same count as BUY_NAME, and the only price table reaching indices 26–31.
		// For example, index 28, the 100000-gem bundle, is "21". Prices are written without
		// padding ("4", "0.1"), unlike the "4.00" form of the huawei and VIVO tables, so code
		// reading both must not assume one format.
		BUY_PRICE_new = new String[] { "4", "4", "2", "2", "2", "2", "0", "0", "0", "0", "0", "0", "15", "15", "15", "29",
				"0.1", "10", "5", "5", "0", "0", "0", "0.1", "8", "0", "0", "14", "21", "28", "8", "15" };
		// Same as BUY_PRICE_new except index 16, "0.01" against "0.1".
		BUY_PRICE_new_jd = new String[] { "4", "4", "2", "2", "2", "2", "0", "0", "0", "0", "0", "0", "15", "15", "15",
				"29", "0.01", "10", "5", "5", "0", "0", "0", "0.1", "8", "0", "0", "14", "21", "28", "8", "15" };
		// "pacodenull" marks an index with no charge code. Other tables mark the same slots with
		// "", "0" or "000", so a test for a missing code has to match the marker of the table in
		// use.
		payCode_mm = new String[] { "30000846404101", "30000846404102", "30000846404103", "30000846404104",
				"30000846404105", "30000846404106", "pacodenull", "pacodenull", "pacodenull", "pacodenull",
				"pacodenull", "pacodenull", "30000846404107", "30000846404107", "30000846404107", "30000846404108",
				"30000846404109", "30000846404110", "30000846404111", "30000846404112", "30000846404113",
				"30000846404114", "30000846404115" };
		// Also uses "pacodenull" for indices 6–11. Indices 12–14 share "30", so the three gift
		// slots are charged with one code.
		VIVO_STRINGS = new String[] { "24", "25", "26", "27", "28", "29", "pacodenull", "pacodenull", "pacodenull",
				"pacodenull", "pacodenull", "pacodenull", "30", "30", "30", "31", "30000846404109" };
		// Indices 12–14 share one code, as in most tables here, so the three gift slots are
		// charged identically. Indices 9 and 10 carry the same two codes in every PAYCODE_SGMM_*
		// table, so changing them in one table leaves the others as they were.
		PAYCODE_SGMM = new String[] { "30000846404101", "30000846404102", "30000846404103", "30000846404104",
				"30000846404105", "30000846404106", "300008464041072", "300008464041028", "300008464041209",
				"300008464042110", "300008464042111", "300008464041212", "30000846404107", "30000846404107",
				"30000846404107", "30000846404108", "30000846404109", "30000846404110", "30000846404111" };
		// 25 entries, the same layout as the 25-entry name tables (BUY_NAME_huawei,
		// PAYCODE_SGLT0). Indices 6–11 and 19–22 are empty, matching the empty names there.
		PAYCODE_SGMM_OLD = new String[] { "30000826014501", "30000826014502", "30000826014503", "30000826014504",
				"30000826014529", "30000826014506", "", "", "", "", "", "", "30000826014522", "30000826014523",
				"30000826014523", "30000826014523", "30000826014524", "30000826014517", "30000826014519", "", "", "",
				"", "30000826014527", "30000826014528" };
		PAYCODE_SGMM_BD = new String[] { "30000826014501", "30000826014502", "30000826014503", "30000826014504",
				"30000826014505", "30000826014506", "300008260145072", "300008260145028", "300008260145209",
				"300008464042110", "300008464042111", "300008260145212", "30000826014513", "30000826014513",
				"30000826014513", "30000826014514", "30000826014520", "30000826014517", "30000826014519",
				"30000826014519" };
		PAYCODE_SGMM_NEW = new String[] { "30000850250601", "30000850250602", "30000850250603", "30000850250604",
				"30000850250605", "30000850250606", "300008502506072", "300008502506028", "300008502506209",
				"300008464042110", "300008464042111", "300008502506212", "30000850250607", "30000850250607",
				"30000850250607", "30000850250608", "30000850250609", "30000850250610", "30000850250611",
				"30000850250610", "30000850250611" };
		PAYCODE_SGMM_4944 = new String[] { "30000886494401", "30000886494402", "30000886494403", "30000886494404",
				"30000886494405", "30000886494406", "300008864944072", "300008864944028", "300008864944209",
				"300008464042110", "300008464042111", "300008864944212", "30000886494407", "30000886494407",
				"30000886494407", "30000886494408", "30000886494409", "30000886494410", "30000886494411",
				"30000886494410", "30000886494411" };
		PAYCODE_SGMM_4124 = new String[] { "30000899412401", "30000899412402", "30000899412403", "30000899412404",
				"30000899412405", "30000899412406", "300008994124072", "300008994124028", "300008994124209",
				"300008464042110", "300008464042111", "300008994124212", "30000899412407", "30000899412407",
				"30000899412407", "30000899412408", "30000899412409", "30000899412410", "30000899412411",
				"30000899412410", "30000899412411" };
		PAYCODE_SGMM_9596 = new String[] { "30000899959601", "30000899959602", "30000899959603", "30000899959604",
				"30000899959605", "30000899959606", "300008999596072", "300008999596028", "300008999596209",
				"300008464042110", "300008464042111", "300008999596212", "30000899959607", "30000899959607",
				"30000899959607", "30000899959611", "30000899959609", "30000899959610", "30000899959611",
				"30000899959610", "30000899959611" };
		PAYCODE_SGMM_9453 = new String[] { "30000890945301", "30000890945302", "30000890945303", "30000890945304",
				"30000890945305", "30000890945306", "300008909453072", "300008909453028", "300008909453209",
				"300008464042110", "300008464042111", "300008909453212", "30000890945307", "30000890945307",
				"30000890945307", "30000890945308", "30000890945309", "30000890945310", "30000890945311",
				"30000890945310", "30000890945311" };
		PAYCODE_SGMM_0192 = new String[] { "30000891019201", "30000891019202", "30000891019203", "30000891019204",
				"30000891019205", "30000891019206", "300008910192072", "300008910192028", "300008910192209",
				"300008464042110", "300008464042111", "300008910192212", "30000891019207", "30000891019207",
				"30000891019207", "30000891019208", "30000891019209", "30000891019210", "30000891019211",
				"30000891019210", "30000891019211" };
		PAYCODE_SGMM_5311 = new String[] { "30000894531101", "30000894531102", "30000894531103", "30000894531104",
				"30000894531105", "30000894531106", "300008945311072", "300008945311028", "300008945311209",
				"300008464042110", "300008464042111", "300008945311212", "30000894531107", "30000894531107",
				"30000894531107", "30000894531108", "30000894531109", "30000894531110", "30000894531111",
				"30000894531110", "30000894531111" };
		PAYCODE_SGMM_6092 = new String[] { "30000891609201", "30000891609202", "30000891609203", "30000891609204",
				"30000891609205", "30000891609206", "300008916092072", "300008916092028", "300008916092209",
				"300008464042110", "300008464042111", "300008916092212", "30000891609207", "30000891609207",
				"30000891609207", "30000891609208", "30000891609209", "30000891609210", "30000891609211",
				"30000891609210", "30000891609211" };
		PAYCODE_SGMM_8947 = new String[] { "30000824894701", "30000824894702", "30000824894703", "30000824894704",
				"30000824894705", "30000824894706", "300008248947072", "300008248947028", "300008248947209",
				"300008464042110", "300008464042111", "300008248947212", "30000824894707", "30000824894707",
				"30000824894707", "30000824894708", "30000824894709", "30000824894710", "30000824894711",
				"30000824894710", "30000824894711" };
		// Indices 6–11 reuse the codes that PAYCODE_QHMM_OLD holds at the same positions.
		PAYCODE_QHMM_NEW = new String[] { "30000849320301", "30000849320302", "30000849320303", "30000849320304",
				"30000849320305", "30000849320306", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000849320307", "30000849320307",
				"30000849320307", "30000849320308", "30000849320309", "30000849320309", "30000846404109" };
		PAYCODE_QHMM_6092 = new String[] { "30000891609201", "30000891609202", "30000891609203", "30000891609204",
				"30000891609205", "30000891609206", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000891609207", "30000891609207",
				"30000891609207", "30000891609208", "30000891609209", "30000891609209", "30000846404109" };
		PAYCODE_QHMM_OLD = new String[] { "30000824894701", "30000824894702", "30000824894703", "30000824894704",
				"30000824894705", "30000824894706", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000824894713", "30000824894713",
				"30000824894713", "30000824894714", "30000824894717", "30000824894717", "30000846404109" };
		PAYCODE_QHMM_2402 = new String[] { "30000899240201", "30000899240202", "30000899240203", "30000899240204",
				"30000899240205", "30000899240206", "", "", "", "", "", "", "30000899240207", "30000899240207",
				"30000899240207", "30000899240208", "30000899240209", "30000899240210", "30000899240211" };
		PAYCODE_QHMM_5570 = new String[] { "30000900557001", "30000900557002", "30000900557003", "30000900557004",
				"30000900557005", "30000900557006", "", "", "", "", "", "", "30000900557007", "30000900557007",
				"30000900557007", "30000900557008", "30000900557010", "30000900557011", "30000900557012" };
		PAYCODE_QHMM_QH = new String[] { "30000849320301", "30000849320302", "30000849320303", "30000849320304",
				"30000849320305", "30000849320306", "30000849320307", "30000849320308", "30000849320309",
				"30000849320310", "30000849320311", "30000849320312", "30000849320307", "30000849320307",
				"30000849320307", "30000849320308", "30000849320309", "30000849320309" };
		PAYCODE_QHMM_HHB = new String[] { "30000849325801", "30000849325802", "30000849325803", "30000849325804",
				"30000849325805", "30000849325806", "30000849325807", "30000849325808", "30000849325809",
				"30000849325810", "30000849325811", "30000849325812", "30000849325807", "30000849325807",
				"30000849325807", "30000849325808", "30000849325809", "30000849325809" };
		PAYCODE_BDYXMM = new String[] { "30000839184301", "30000839184302", "30000839184303", "30000839184304",
				"30000839184305", "30000839184306", "330000839184307", "30000839184308", "30000839184309",
				"30000839184310", "30000839184311", "30000839184312", "30000839184313", "30000839184313",
				"30000839184313", "30000839184314", "30000839184314", "30000839184314", "30000846404109" };
		PAYCODE_BDDKMM = new String[] { "30000826016915", "30000826016902", "30000826016903", "30000826016904",
				"30000826016905", "30000826016906", "330000826016907", "30000826016908", "30000826016909",
				"30000826016910", "30000826016911", "30000826016912", "30000826016913", "30000826016913",
				"30000826016913", "30000826016914", "30000826016914", "30000826016914", "30000846404109" };
		// Mixes numeric codes with "TOOLnn" codes in one table, so code consuming it has to treat
		// every code as an opaque string and never parse it as a number.
		PAYCODE_DX = new String[] { "10006609", "10006608", "10006607", "10006614", "TOOL20", "10006616", "", "", "", "",
				"", "", "10006610", "10009255", "10009255", "10009255", "TOOL17", "5095895", "5095896", "", "", "", "",
				"TOOL21", "TOOL22" };
		// 17 entries, one per text in BUY_INFO_SK. "0" marks indices 6–11 and 16.
		PAYCODE_SK = new String[] { "1", "2", "3", "4", "5", "6", "0", "0", "0", "0", "0", "0", "7", "8", "8", "8", "0" };
		PAYCODE_YD_1 = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"013", "013", "013", "014", "015", "016", "017" };
		PAYCODE_YD_old = new String[] { "001", "002", "003", "004", "015", "006", "", "", "", "", "", "", "007", "008",
				"008", "008", "009", "010", "011", "", "", "", "", "016", "017" };
		PAYCODE_YD2016 = new String[] { "001", "002", "003", "004", "005", "006", "", "", "", "", "", "", "007", "008",
				"008", "008", "014", "010", "011", "", "", "", "", "012", "013" };
		PAYCODE_YD2014 = new String[] { "001", "002", "003", "004", "005", "006", "", "", "", "", "", "", "013", "013",
				"013", "014", "015", "016", "017" };
		PAYCODE_YDJDWF = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011",
				"012", "013", "013", "013", "014", "015", "016", "017", "" };
		PAYCODE_YDJD = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_XMYD = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_xiaomiLT = new String[] { "001", "002", "003", "004", "005", "006", "000", "000", "000", "000", "000",
				"000", "007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_SGLT = new String[] { "001", "002", "003", "004", "023", "006", "", "", "", "", "", "", "018", "019",
				"019", "019", "020", "016", "017", "", "", "", "", "024", "025" };
		PAYCODE_PY = new String[] { "1", "2", "3", "4", "5", "6", "", "", "", "", "", "", "7", "8", "8", "8", "9", "10",
				"11", "", "", "", "", "12", "13" };
		PAYCODE_SGLTmuzhi = new String[] { "000", "001", "002", "003", "004", "005", "0", "0", "0", "0", "0", "0", "006",
				" 006", "006", "007", "008", "009", "010" };
		PAYCODE_QHLT = new String[] { "014", "015", "016", "017", "018", "019", "020", "021", "022", "023", "024", "025",
				"026", "026", "026", "027", "028", "029", "030", "029" };
		payCode_sgwfdx = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "140645", "140646",
				"140647", "140648", "140649", "140650", "TOOL19", "TOOL19", "TOOL19", "TOOL18", "TOOL17", "5095939",
				"5095940" };
		PAYCODE_dxdz = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "", "", "", "", "", "",
				"TOOL19", "TOOL19", "TOOL19", "TOOL18", "TOOL17", "5095939", "5095940" };
		payCode_dx = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "140645", "140646",
				"140647", "140648", "140649", "140650", "140651", "140651", "140651", "140652" };
		payCode_dx_new = new String[] { "10006609", "10006608", "10006607", "10006614", "10006615", "10006616", "", "",
				"", "", "", "", "10006610", "10006610", "10006610", "10009255", "TOOL17", "5095895", "5095896" };
		payCode_xiaomiDX = new String[] { "TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "0", "0", "0", "0", "0",
				"0", "TOOL7", "TOOL7", "TOOL7", "TOOL8", "TOOL9", "TOOL10", "TOOL11" };
		payCode_lt = new String[] { "140504033821", "140504033822", "140504033823", "140504033824", "140504033825",
				"140504033826", "140504033827", "140504033828", "140504033829", "140504033830", "140504033831",
				"140504033832", "140504033833", "140504033833", "140504033833", "140504033834" };
		payCode_QHWFlt = new String[] { "140422033143", "140422033144", "140422033145", "140422033146", "140422033147",
				"140422033148", "140422033149", "140422033150", "140422033151", "140422033152", "140422033153",
				"140422033154", "140422033155", "140422033155", "140422033155", "140422033156" };
		BUY_PRICE_INT = new int[] { 4, 4, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 15, 15, 15, 29, 2, 1, 1, 49 };
		BUY_PRICE_DOUBLE = new double[] { 4.0, 4.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 15.0, 15.0, 15.0,
				29.0, 1.0, 1.0, 49.0 };
		PP_PRICE = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 15.0F, 15.0F,
				15.0F, 29.0F, 0.1F, 10.0F, 5.0F };
		PP_PRICE_SK = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 10.0F, 10.0F,
				10.0F, 10.0F, 0.1F, 1.0F, 49.0F };
		BUY_INFO_SK = new String[] {
			"开启新战机和BOSS模式两大功能并赠送机甲风暴*1 量子护盾*1 宝石*1000，需话费N.NN元",
			"提前开启魔装机神，需话费N.NN元",
			"获得必杀道具x5，需话费N.NN元",
			"获得护盾道具x5，需话费N.NN元",
			"玩家原地复活并获得生命x2，需话费N.NN元",
			"获得宝石x10000，需话费N.NN元",
			"000,需话费N.NN元",
			"111,需话费N.NN元",
			"222,需话费N.NN元",
			"333,需话费N.NN元",
			"444,需话费N.NN元",
			"555,需话费N.NN元",
			"获得宝石x30000，必杀道具x5，护盾道具x5，生命x2，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x2888，必杀道具x1，护盾道具x1，需话费N.NN元" };
		isTan = false;
		// -1 means no result is pending. A value of 0 here would make the next update report a
		// failed send.
		sendST = -1;
		info = "";
	}

	public static boolean IS_14yuan = false;
	public static boolean IS_REBORNGIFT = false;
	public static boolean[] isBuyed = new boolean[40];// 是否购买道具
	private static byte PP_TEMPgift = 27;
	public static int isCaseA = 3;
	public static boolean isPauseGift = false;
	public static boolean isFailGift = false;
	public static boolean judgeAB = false;
	public static boolean isDXdz = false;
	public static boolean isLMMB = false;
	public static boolean islongo2015 = false;
	public static boolean isZMKX2014 = false;
	public static boolean is2014ltb = false;
	public static boolean isMzyw = false;
	public static boolean isJDMB = false;
	public static boolean isDbao = false;
	public static boolean isThreesend = false;
	public static boolean isQtzf = false;
	public static boolean is321 = false;
	public static boolean isPauseSDKAd = false;
	public static boolean is360 = false;
	public static boolean isBaidu = false;
	public static boolean isjinli = false;
	public static boolean isXiaomi = false;
	public static boolean isanzhi = false;
	public static boolean islianxiang = false;
	public static boolean isJinliZhuanqu = false;
	public static boolean isPPS = false;
	public static boolean ischaozhi2 = false;
	public static boolean isHavePay = false;
	public static boolean isChangepay = false;
	public static int isSDKPay = 1;
	public static boolean isWeixin = false;
	public static boolean isNOpay = false;
	public static boolean notAvailable = false;
	public static boolean DXQP = false;
	public static boolean isFailbackGift = false;
	public static boolean isFailbackGifttrue = false;
	public static boolean isStart = false;
	public static boolean isTeach = false;
	public static boolean isCT = true;
	public static boolean isChaozhichengjiu = false;
	public static int JinliadHeight = 76;
	public static boolean isTouchAnyWhere = false;
	public static boolean isMyJd = false;
	public static boolean isMyDx = false;
	public static boolean isPauseJinli = false;
	public static boolean isMMMB = false;
	public static boolean isWDJtwo = false;
	public static boolean iszhudongSendGift = true;
	public static boolean isKefu = true;
	public static boolean isNOzhudongtan = false;
	public static boolean isHasAD = false;
	public static int isShowAD = 1;
	public static boolean isXiaoMiWX = false;
	public static boolean iskupai = false;
	public static boolean isTwoSShowX = false;
	public static int CASE = 2;
	public static boolean isjllb = false;
	public static int isPause = 0;
	public static boolean isPauseJinliAD = false;
	public static boolean isPauseJinlisecondchaozhi = false;
	public static boolean isJinliPauseUI = false;
	public static boolean isShopOnly = false;
	public static boolean isShopOnly_other = false;
	public static boolean isActivity = true;
	public static boolean isB = false;
	public static boolean isJbbz = false;
	public static boolean isChaozhizi = false;
	public static String giftType = "0";
	public static String rndGift = "0";
	public static boolean isYingwen = false;
	public static boolean isA = false;
	public static boolean isyifen = false;
	public static boolean isXinshou = true;
	public static int baoyueType = 2;
	public static boolean isHaveBaoyue = true;
	public static boolean isZhanShenBan = false;
	public static boolean isEntryGame = false;
	public static int dial = 1;
	public static float delayTime = 0.0F;
	public static boolean is_12Min = false;
	public static boolean isHaveHD = false;
	public static boolean isShield = false;
	static boolean isSending = false;
	public static boolean isXiaoMiLT = false;
	public static boolean isShowPayCg = true;
	public static boolean isShowPay = true;
	public static boolean IS_SHOWCONFIRM = true;
	public static boolean DIALOG_EXIT = false;
	public static boolean RANK_WDJ = false;
	public static boolean IS_MOREGAME = false;
	public static boolean IS_NOTICE = true;
	public static boolean IS_NOGIFT = true;
	public static boolean IS_NOGIFTf = true;
	public static boolean IS_CP = true;
	public static boolean IS_SP = false;
	public static boolean IS_ANZHI = false;
	public static boolean IS_SHOWPAY = true;
	public static boolean is_Dx = false;
	public static boolean IS_BDDK = false;
	public static boolean isHaveNewcomer = true;
	public static boolean is_YDJD = false;
	public static boolean isHave360SDK = false;
	public static boolean is360WF = false;
	public static boolean isPPSYDJD = false;
	public static boolean isVivo = false;
	public static boolean isVivo1 = false;
	public static boolean isTengxun = false;
	public static boolean isTest = false;
	public static boolean isShowTitle = true;
	public static boolean isQHname = false;
	public static boolean isLianTong = false;
	public static boolean isXiaoMi = false;
	public static boolean ishuawei = false;
	public static boolean logoXM = false;
	public static boolean hasJDMOREBUTTON = false;
	public static boolean isMGC = false;
	public static boolean isXMPS = false;
	public static boolean isSiwang = false;
	public static int Channl = 0;
	public static int LKNet = 0;
	public static boolean isQihu = false;

	/**
	 * 26 entries, indices 0–25, with 22 and 25 empty. It covers none of the bundle indices 26–31
	 * that BUY_NAME and BUY_PRICE_new have.
	 */
	public final static String[] BUY_INFO = {
		"开启高级功能赠送必杀X1量子护盾X1宝石X1000",
		"提前开启魔装机神", 
		"获得必杀X5",
		"获得量子护盾X5", 
		"玩家原地复活，并额外获得两条生命",
		"宝石x10000",
		"宝石转化回收功能升到满级5级" ,
        "僚机支援功能升到满级5级",
        "粒子光炮功能升到满级5级",
        "变身攻击功能升到满级5级",
        "量子护盾功能升到满级5级",
        "必杀功能升到满级5级",  
		"宝石5万必杀10护盾10生命1",
		"宝石5万必杀10护盾10生命1",
		"宝石5万必杀10护盾10生命1",
		"宝石15万必杀15护盾15生命3",
    	"宝石2888必杀1护盾1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1", 
    	"宝石X25000必杀X5护盾X5生命X1",
    	""
	};

	public static final String[] BUY_INFO_VIVO = {
		"开启新战机和BOSS模式两大功能，\n仅需4.0元",
		"开启新战机魔装机神，仅需4.0元",
		"必杀道具x5，仅需2.0元",
		"护盾道具x5，仅需2.0元",
		"玩家复活并获得生命x2，仅需2.0元",
		"获得宝石x10000，仅需2.0元",
		"宝石转化功能直接提升到满级状态，仅需N.NN元",
		"僚机支援功能直接提升到满级状态，仅需N.NN元",
		"粒子光炮功能直接提升到满级状态，仅需N.NN元",
		"变身攻击功能直接提升到满级状态，仅需N.NN元",
		"量子护盾功能直接提升到满级状态，仅需N.NN元",
		"必杀攻击功能直接提升到满级状态，仅需N.NN元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x，仅需10.0元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元"
	};

	/**
	 * 32 entries, lined up with BUY_PRICE_new. For example, index 30 is the gold pack at "8" and
	 * index 31 the diamond pack at "15". This is the only name table reaching past index 26.
	 */
	public static String[] BUY_NAME = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
    	"宝石2888必杀X1护盾X1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1", 
    	"宝石X25000必杀X5护盾X5生命X1",
    	"",
    	"超级大礼包",
    	"获得宝石X50000获得必杀X5获得护盾X5生命X1",
    	"获得宝石X100000获得必杀X10获得护盾X10生命X2",
    	"获得宝石X150000获得必杀X15获得护盾X15生命X3",
    	"黄金礼包",
    	"钻石礼包"};
	public static String[] BUY_NAME1 = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
    	"宝石2888必杀X1护盾X1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1",
    	"宝石X25000必杀X5护盾X5生命X1",
    	""};
	/**
	 * From index 22 on, the names differ from BUY_NAME: 22 is life plus shield, 23 first revive,
	 * 24 deluxe revive and 25 one bomb. The names line up with BUY_PRICE_anzhi, not with BUY_NAME.
	 */
	public static final String[] BUY_NAME_anzhi = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包" ,
		"超值礼包" ,
		"超值礼包" ,
		"土豪金礼包"  ,
    	"宝石2888必杀X1护盾X1", 
    	"宝石8万", 
    	"补充体力X500",
    	"补充体力X500",
    	"宝石X4888必杀X2护盾X2",
    	"宝石30W必杀X30护盾X30生命X5",
    	"生命X1护盾X1",
    	"首次复活", 
    	"豪华复活",
    	"必杀X1"
    	};
	
	public static final String[] BUY_NAME_anzhi1 = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包" ,
		"超值礼包" ,
		"超值礼包" ,
		"土豪金礼包"  ,
		"新手礼包",
		"宝石8万",
		"补充体力X500", 
		"补充体力X500",
		"宝石X4888必杀X2护盾X2",
		"宝石30W必杀X30护盾X30生命X5",
		"生命X1护盾X1",
		"首次复活", 
		"豪华复活",
		"必杀X1"
		};
	
	public final static String[] PAYCODE_SGLT0 = { 
		"开启高级功能", 
		"魔装机神", 
		"补给必杀", 
		"补给护盾",
		"立即复活", 
		"补给宝石", 
		"", 
		"", 
		"", 
		"",
		"", 
		"",
		"超值礼包", 
		"土豪金礼包", 
		"土豪金礼包", 
		"土豪金礼包",
		"宝石2888必杀X1护盾X1", 
		"宝石8万", 
		"补充体力x500", 
		"", 
		"", 
		"",
		"", 
		"首次复活", 
		"豪华复活"};

	public final static String[] PAYCODE_SGLT1 = { 
		"开启高级功能", 
		"开启魔装机神", 
		"必杀X5", 
		"护盾X5",
		"立即复活", 
		"宝石X10000", 
		"", 
		"", 
		"", 
		"",
		"", 
		"",
		"超值礼包", 
		"土豪金礼包", 
		"土豪金礼包", 
		"土豪金礼包",
		"新手礼包", 
		"宝石8万", 
		"补充体力x500", 
		"", 
		"", 
		"", 
		"", 
		"首次复活", 
		"豪华复活"};
	
	/**
	 * 25 entries, in the same layout as PAYCODE_SGLT0, PAYCODE_SGLT1 and PAYCODE_SGLT2 and the
	 * huawei price tables. The empty names at 6–11 and 19–22 sit where those price tables hold
	 * "0".
	 */
	public final static String[] BUY_NAME_huawei = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000",
		"", "", "", "", "", "",
		"超值礼包" ,
		"土豪金礼包" ,
		"土豪金礼包"  ,
		"土豪金礼包"  ,
    	"新手礼包",
    	"宝石8万",
    	"补充体力x500", 
    	"", 
    	"", 
    	"", 
    	"", 
    	"首次复活", 
    	"豪华复活"
    	};
	public final static String[] BUY_NAME_huawei1 = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石",
		"", "", "", "", "", "",
		"超值礼包" ,
		"土豪金礼包" ,
		"土豪金礼包"  ,
		"土豪金礼包"  ,
		"宝石2888必杀X1护盾X1", 
		"宝石8万",
		"补充体力x500", 
		"", 
		"", 
		"", 
		"", 
		"首次复活", 
		"豪华复活"
		};
	
	public final static String[] BUY_NAME_jinli = { 
		"开启高级功能",
		"开启魔装机神", 
		"必杀X5", 
		"护盾X5", 
		"死亡复活生命X2", 
		"宝石X10000",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）11", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
		"宝石2888必杀X1护盾X1",
		"宝石X80000", 
		"购买体力",
		"购买体力",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石X80000", 
		"宝石15万必杀X15护盾X15生命X3",
		"生命X1护盾X1",
		"宝石X25000必杀X5护盾X5生命X1", 
		"必杀X1",
		"必杀X1" 
		};
	public final static String[] BUY_NAME_jinli1 = { 
		"开启高级功能",
		"魔装机神", 
		"补给必杀", 
		"补给护盾", 
		"死亡复活生命X2", 
		"补给宝石",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）11", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
		"宝石2888必杀X1护盾X1",
		"宝石X80000", 
		"购买体力",
		"购买体力",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石X80000", 
		"宝石15万必杀X15护盾X15生命X3",
		"生命X1护盾X1",
		"宝石X25000必杀X5护盾X5生命X1", 
		"必杀X1",
		"必杀X1" 
		};

	public final static String[] BUY_NAME_VIVO = { 
		"开启高级功能",
		"魔装机神", 
		"必杀X5", 
		"护盾X5", 
		"死亡复活生命X2", 
		"宝石X10000",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包",
		"超值礼包",
		"超值礼包" ,
		"土豪金礼包",
		"宝石2888必杀1护盾1", 
		"宝石X4888必杀X2护盾X2",
		"宝石30W必杀X30护盾X30生命X5"
		};

	/**
	 * final fixes only the array reference, so elements can still be changed at run time. Index 16
	 * is 0 because an int cannot hold the fractional starter-pack price.
	 */
	public final static int[] BUY_PRICE = { 4,4,2,2,2,2,0,0,0,0,0,0,
		15,15,15,29,0,10,5,5,
		0,0,
		0, 0, 8 };
	/**
	 * Holds the same 25 values as BUY_PRICE, so a price change made in one table has to be
	 * repeated in the other.
	 */
	public final static int[] BUY_PRICE_lx = { 4,4,2,2,2,2,0,0,0,0,0,0,
		15,15,15,29,0,10,5,5,
		0,0,
		0, 0, 8 };

	static byte buyFirst = 0;
}
