package com.zenvaro.gtatv.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlBuilderTest {

	@Test
	public void firstParameterTakesTheQuestionMarkAndTheFollowingOnesAnAmpersand() {
		assertEquals("http://h/hotclips?order=hot&cursor=10",
				new UrlBuilder("http://h/hotclips").orderBy("hot").cursor("10").build());
	}

	@Test
	public void urlWithAQueryAlreadyGetsAmpersandsAndOneEndingInQuestionMarkGetsNone() {
		assertEquals("http://h/search?part=snippet&order=date&pageToken=25",
				new UrlBuilder("http://h/search?part=snippet", true).orderBy("date").pageToken("25").build());
		assertEquals("http://h/search?order=viewCount",
				new UrlBuilder("http://h/search?", true).orderBy("viewCount").build());
	}

	@Test
	public void nullValuesAreLeftOut() {
		assertEquals("http://h/hotclips", new UrlBuilder("http://h/hotclips").orderBy(null).cursor(null).pageToken(null).build());
	}
}
