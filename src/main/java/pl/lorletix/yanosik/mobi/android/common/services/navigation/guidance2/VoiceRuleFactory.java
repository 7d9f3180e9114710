/*
 * Builds the fixed RuleEngine used for voice and image guidance, thirteen rules added in a set
 * order. Each rule fills distance or turn-type conditions in three condition lists and
 * NaviInfoType actions in two action lists. The first rule alone also sets a firing mode. Within
 * each distance band, rules with an extra condition on the third list are added before the same
 * band without one, and the over-1000 straight rule precedes the over-550 one.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

public class VoiceRuleFactory {

	public RuleEngine createRules() {
		RuleEngine ret = new RuleEngine();
		Rule rule;

		// The only rule that uses conditionsFirst, pairing below 30 with above 80 on the second
		// list; its sole action is NONE and it repeats EVERY_SECOND.
		rule = new Rule();
		rule.conditionsFirst.add(new DistanceCondition(DistanceComparison.LESS_THAT, 30));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 80));
		rule.actionsFirst.add(NaviInfoType.NONE);
		rule.firingMode = RepeatPolicy.EVERY_SECOND;
		ret.addRule(rule);

		rule = new Rule();
		// The conditions and actions are interleaved in the source, but each list keeps its own
		// add order: actionsFirst here ends up with the two ACTUAL entries followed by the two
		// NEXT entries.
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 100));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.LESS_THAT, 200));
		rule.actionsFirst.add(NaviInfoType.NEXT_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.NEXT_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 75));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		// Its third window, between 200 and 550, overlaps the next rule's below-500 window from
		// 200 to 500; this rule adds NEXT_FULL_AUDIO_INFO where the next adds
		// NEXT_SIMPLE_AUDIO_INFO.
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.LESS_THAT, 550));
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.MORE_THAT, 200));
		rule.actionsFirst.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.NEXT_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 75));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.LESS_THAT, 500));
		rule.actionsFirst.add(NaviInfoType.NEXT_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.NEXT_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 75));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.MORE_THAT, 550));
		rule.actionsFirst.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		// The same above-550 third condition as the rule before, but limited by a turn-type
		// condition to LANE, and with the second window widened from 75 to 250.
		rule.conditionsSecond.add(new NaviInfoTypeCondition(true, TurnType.LANE));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 250));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.MORE_THAT, 550));
		rule.actionsFirst.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsSecond.add(NaviInfoType.NEXT_FULL_AUDIO_INFO);
		ret.addRule(rule);

		// The below-75 fallback without a third condition, so its only actions are the ACTUAL
		// audio and image.
		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 75));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_SIMPLE_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		ret.addRule(rule);

		rule = new Rule();
		// A LANE-only rule for a second distance between 300 and 750, using full audio rather than
		// the simple audio of the shorter-range rules.
		rule.conditionsSecond.add(new NaviInfoTypeCondition(true, TurnType.LANE));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 750));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 300));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.MORE_THAT, 650));
		rule.actionsFirst.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		// The rules here and below share the 200 to 550 second window. Above 500 on the third list
		// they add the next straight image, below 500 they add the next image, and this is the
		// first of the three.
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 550));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 200));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.MORE_THAT, 500));
		rule.actionsFirst.add(NaviInfoType.NEXT_STRAIGHTR_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 550));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 200));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		rule.conditionsThird.add(new DistanceCondition(DistanceComparison.LESS_THAT, 500));
		rule.actionsFirst.add(NaviInfoType.NEXT_IMAGE_INFO);
		rule.actionsSecond.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		ret.addRule(rule);

		rule = new Rule();
		// The same 200 to 550 window with no third condition, leaving only the ACTUAL full audio
		// and image.
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.LESS_THAT, 550));
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 200));
		rule.actionsFirst.add(NaviInfoType.ACTUAL_FULL_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.ACTUAL_IMAGE_INFO);
		ret.addRule(rule);

		rule = new Rule();
		// Beyond 1000 both the straight audio and the straight image are given; the following
		// above-550 rule gives only the image, with no audio.
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 1000));
		rule.actionsFirst.add(NaviInfoType.STRAIGHTR_AUDIO_INFO);
		rule.actionsFirst.add(NaviInfoType.STRAIGHTR_IMAGE_INFO);
		rule.actionsFirst.add(NaviInfoType.NEXT_ACTUAL_IMAGE_INFO);
		ret.addRule(rule);

		rule = new Rule();
		rule.conditionsSecond.add(new DistanceCondition(DistanceComparison.MORE_THAT, 550));
		rule.actionsFirst.add(NaviInfoType.STRAIGHTR_IMAGE_INFO);
		rule.actionsFirst.add(NaviInfoType.NEXT_ACTUAL_IMAGE_INFO);
		ret.addRule(rule);

		return ret;
	}

}
